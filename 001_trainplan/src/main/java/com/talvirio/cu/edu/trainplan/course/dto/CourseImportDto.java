/*
 * Holds one spreadsheet row during course import. Each column is read into a String field through
 * ExcelField, which names the header, whether the cell is required, and for some fields an
 * ImportRule check. The same fields also carry ExcelExport with the identical header, so a row can
 * be written back out with its cells as read, plus the message column headed as the import failure
 * reason. The row carries labels, such as the department name and the dictionary names, where
 * CourseDto keeps codes beside labels. Build it either empty and then through setters, or with one
 * positional constructor. toString renders every field.
 */
package com.talvirio.cu.edu.trainplan.course.dto;

import com.talvirio.component.annotation.ExcelExport;
import com.talvirio.component.annotation.ExcelField;
import com.talvirio.metadata.enumeration.common.ImportRule;

public class CourseImportDto {
	
	/**开课单位 必填**/
	@ExcelField(name = "开课单位", notNull = true)
	@ExcelExport(name = "开课单位")
	private String departmentName;
	
	
	/**课程号 必填**/
	@ExcelField(name = "课程号", notNull = true, rule = ImportRule.LENGTH_20)
	@ExcelExport(name = "课程号")
	private String courseNo;
	
	/**课程名称 必填**/
	@ExcelField(name = "课程名称", notNull = true, rule = ImportRule.LENGTH_50)
	@ExcelExport(name = "课程名称")
	private String name;
	
	/**英文名称**/
	@ExcelField(name = "英文名称", rule = ImportRule.LENGTH_100)
	@ExcelExport(name = "英文名称")
	private String engLishName;
	
	/**通识课**/
	@ExcelField(name = "通识课", notNull = true)
	@ExcelExport(name = "通识课")
	private String isCoreCurriculumDescribe;
	
	/**课程大类字典GTA_COURSE_BIG_CATEGORY 必填**/
	@ExcelField(name = "课程大类", notNull = true)
	@ExcelExport(name = "课程大类")
	private String bigCourseName;
	
	
	/**
	 * Credit arrives as text so the REGEX__FLOAT_OF_TWOPOINTTWO rule can check the raw cell.
	 * Nothing in this class turns it into the Double that CourseDto uses.
	 */
	@ExcelField(name = "学分", notNull = true, rule = ImportRule.REGEX__FLOAT_OF_TWOPOINTTWO)
	@ExcelExport(name = "学分")
	private String credit;
	
	/**
	 * The four period columns have no notNull flag, unlike the required columns, and all of them
	 * share the REGEX_INTEGER_OF_TWO rule. There is no total-period column here.
	 */
	@ExcelField(name = "理论学时", rule = ImportRule.REGEX_INTEGER_OF_TWO)
	@ExcelExport(name = "理论学时")
	private String theoryPeriod;

	@ExcelField(name = "实验学时", rule = ImportRule.REGEX_INTEGER_OF_TWO)
	@ExcelExport(name = "实验学时")
	private String experiPeriod;
	
	@ExcelField(name = "实践学时", rule = ImportRule.REGEX_INTEGER_OF_TWO)
	@ExcelExport(name = "实践学时")
	private String practicePeriod;
	
	@ExcelField(name = "其他学时", rule = ImportRule.REGEX_INTEGER_OF_TWO)
	@ExcelExport(name = "其他学时")
	private String otherPeriod;
	
	
	/**考核方式（字典）GTA_CHECK_WAY 必填**/
	@ExcelField(name = "考核方式", notNull = true)
	@ExcelExport(name = "考核方式")
	private String checkWayName;
	
	/**状态 必填**/
	@ExcelField(name = "状态", notNull = true)
	@ExcelExport(name = "状态")
	private String enableStatus;
	
	/**课程类别（字典）GTA_COURSE_CATEGORY 必填**/
	@ExcelField(name = "课程类别", notNull = true)
	@ExcelExport(name = "课程类别")
	private String courseTypeName;
	
	/**课程属性（字典）GTA_COURSE_ATTRIBUTE 必填**/
	@ExcelField(name = "课程属性", notNull = true)
	@ExcelExport(name = "课程属性")
	private String courseAttributeName;
	
	
	/**课程简介**/
	@ExcelField(name = "课程简介", rule = ImportRule.LENGTH_1000)
	@ExcelExport(name = "课程简介")
	private String courseSummary;
	
	
	/**
	 * This field has ExcelExport but no ExcelField, so it is not mapped to any import column. It
	 * exists only on the output side, in a wide column of width 5120 for the failure text.
	 */
	@ExcelExport(name = "导入失败原因", width = 5120)
	private String message;

	/**
	 * A public no-argument constructor is needed to create an empty row and fill it through
	 * setters. Declaring the all-arguments constructor below removes Java's implicit default, so
	 * this one must stay.
	 */
	public CourseImportDto() {
		super();
	}

	/**
	 * The accessors store and return values exactly as given, with no trimming, validation or
	 * parsing.
	 */
	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEngLishName() {
		return engLishName;
	}

	public void setEngLishName(String engLishName) {
		this.engLishName = engLishName;
	}

	public String getIsCoreCurriculumDescribe() {
		return isCoreCurriculumDescribe;
	}

	public void setIsCoreCurriculumDescribe(String isCoreCurriculumDescribe) {
		this.isCoreCurriculumDescribe = isCoreCurriculumDescribe;
	}

	public String getBigCourseName() {
		return bigCourseName;
	}

	public void setBigCourseName(String bigCourseName) {
		this.bigCourseName = bigCourseName;
	}

	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public String getTheoryPeriod() {
		return theoryPeriod;
	}

	public void setTheoryPeriod(String theoryPeriod) {
		this.theoryPeriod = theoryPeriod;
	}

	public String getExperiPeriod() {
		return experiPeriod;
	}

	public void setExperiPeriod(String experiPeriod) {
		this.experiPeriod = experiPeriod;
	}

	public String getPracticePeriod() {
		return practicePeriod;
	}

	public void setPracticePeriod(String practicePeriod) {
		this.practicePeriod = practicePeriod;
	}

	public String getOtherPeriod() {
		return otherPeriod;
	}

	public void setOtherPeriod(String otherPeriod) {
		this.otherPeriod = otherPeriod;
	}

	public String getCheckWayName() {
		return checkWayName;
	}

	public void setCheckWayName(String checkWayName) {
		this.checkWayName = checkWayName;
	}

	/**
	 * Status here is the raw cell text. CourseDto instead keeps an Integer enableStatus plus the
	 * text field enableStatusDescribe, which it exports under the same status header.
	 */
	public String getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	public String getCourseTypeName() {
		return courseTypeName;
	}

	public void setCourseTypeName(String courseTypeName) {
		this.courseTypeName = courseTypeName;
	}

	public String getCourseAttributeName() {
		return courseAttributeName;
	}

	public void setCourseAttributeName(String courseAttributeName) {
		this.courseAttributeName = courseAttributeName;
	}

	public String getCourseSummary() {
		return courseSummary;
	}

	public void setCourseSummary(String courseSummary) {
		this.courseSummary = courseSummary;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	
	
	/**
	 * Parameters follow the field declaration order and are all String. Swapping two of them, for
	 * example courseNo and name, still compiles and silently fills the wrong fields.
	 */
	public CourseImportDto(String departmentName, String courseNo, String name, String engLishName,
			String isCoreCurriculumDescribe, String bigCourseName, String credit, String theoryPeriod,
			String experiPeriod, String practicePeriod, String otherPeriod, String checkWayName, String enableStatus,
			String courseTypeName, String courseAttributeName, String courseSummary, String message) {
		super();
		this.departmentName = departmentName;
		this.courseNo = courseNo;
		this.name = name;
		this.engLishName = engLishName;
		this.isCoreCurriculumDescribe = isCoreCurriculumDescribe;
		this.bigCourseName = bigCourseName;
		this.credit = credit;
		this.theoryPeriod = theoryPeriod;
		this.experiPeriod = experiPeriod;
		this.practicePeriod = practicePeriod;
		this.otherPeriod = otherPeriod;
		this.checkWayName = checkWayName;
		this.enableStatus = enableStatus;
		this.courseTypeName = courseTypeName;
		this.courseAttributeName = courseAttributeName;
		this.courseSummary = courseSummary;
		// message is set here too, so a row rebuilt through this constructor can carry its failure
		// reason directly.
		this.message = message;
	}
	
	/**
	 * Lists all seventeen fields in declaration order, including message. The result looks like
	 * "CourseImportDto [departmentName=..., courseNo=C01, ...]".
	 */
	@Override
	public String toString() {
		// StringBuilder appends a null field as the text "null", so empty cells show up as "null"
		// in the output rather than blank.
		StringBuilder builder = new StringBuilder();
		builder.append("CourseImportDto [departmentName=");
		builder.append(departmentName);
		builder.append(", courseNo=");
		builder.append(courseNo);
		builder.append(", name=");
		builder.append(name);
		builder.append(", engLishName=");
		builder.append(engLishName);
		builder.append(", isCoreCurriculumDescribe=");
		builder.append(isCoreCurriculumDescribe);
		builder.append(", bigCourseName=");
		builder.append(bigCourseName);
		builder.append(", credit=");
		builder.append(credit);
		builder.append(", theoryPeriod=");
		builder.append(theoryPeriod);
		builder.append(", experiPeriod=");
		builder.append(experiPeriod);
		builder.append(", practicePeriod=");
		builder.append(practicePeriod);
		builder.append(", otherPeriod=");
		builder.append(otherPeriod);
		builder.append(", checkWayName=");
		builder.append(checkWayName);
		builder.append(", enableStatus=");
		builder.append(enableStatus);
		builder.append(", courseTypeName=");
		builder.append(courseTypeName);
		builder.append(", courseAttributeName=");
		builder.append(courseAttributeName);
		builder.append(", courseSummary=");
		builder.append(courseSummary);
		builder.append(", message=");
		builder.append(message);
		builder.append("]");
		return builder.toString();
	}



}
