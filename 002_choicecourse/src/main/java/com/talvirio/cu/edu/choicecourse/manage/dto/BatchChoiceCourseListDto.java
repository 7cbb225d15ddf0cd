/*
 * Holds one row of a batch selection list. It has the same fields as
 * AdjustSelectTeachingClassListDto, plus the opening department, the course number and name, and
 * the classes taking part with their head count. It is a pure data holder, and no field is
 * computed from another.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

public class BatchChoiceCourseListDto { //统一选课一键选课列表dto
	
	private String theoreticalTaskId;
	
	private Integer academicYear ;
	
	private String semesterCode ;
	
	/**
	 * Both the id and the name of the opening department are stored, and nothing keeps them
	 * consistent.
	 */
	private String openDepartmentId ;
	
	private String openDepartmentName ;
	
	private String courseId ;
	
	private String courseNo ;
	
	private String courseName ;
	
	/**
	 * A boxed Double, so credit can be null and must be checked before any arithmetic.
	 */
	private Double credit;
	
	private String teachingClassNo ;
	
	/**
	 * Teachers are held as one String, not a list, and no format is imposed here.
	 */
	private String teacherList ; 
	
	/**
	 * teachingClassMemberCount, choiceLimit and choicedNum are independent nullable Integers with
	 * no checks between them.
	 */
	private Integer teachingClassMemberCount; 
	
	private Integer classNum ;//参与班级
	
	private Integer classStuNum ; //参与人数
	
	/**
	 * Class ids share one String, while classNum holds a separate count; nothing ties that count
	 * to how many ids the string contains.
	 */
	private String classIds; 
	
	private Integer choiceLimit ; //选课限制
	
	private Integer choicedNum ; //已选人数
	
	private String courseTypeCode;
	
	private String courseAttributeCode;
	
	private Integer isCoreCurriculum; //是否核心通识课
	
	/**
	 * The week and section schedules stay as unparsed String values.
	 */
	private String weekList;
	
	private String sectionList;

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public void setAcademicYear(Integer academicYear) {
		this.academicYear = academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public void setSemesterCode(String semesterCode) {
		this.semesterCode = semesterCode;
	}

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public void setOpenDepartmentId(String openDepartmentId) {
		this.openDepartmentId = openDepartmentId;
	}

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}

	public void setOpenDepartmentName(String openDepartmentName) {
		this.openDepartmentName = openDepartmentName;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
	}

	public String getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(String teacherList) {
		this.teacherList = teacherList;
	}

	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}

	public void setTeachingClassMemberCount(Integer teachingClassMemberCount) {
		this.teachingClassMemberCount = teachingClassMemberCount;
	}

	public Integer getClassNum() {
		return classNum;
	}

	public void setClassNum(Integer classNum) {
		this.classNum = classNum;
	}

	public Integer getClassStuNum() {
		return classStuNum;
	}

	public void setClassStuNum(Integer classStuNum) {
		this.classStuNum = classStuNum;
	}

	public String getClassIds() {
		return classIds;
	}

	public void setClassIds(String classIds) {
		this.classIds = classIds;
	}

	public Integer getChoiceLimit() {
		return choiceLimit;
	}

	public void setChoiceLimit(Integer choiceLimit) {
		this.choiceLimit = choiceLimit;
	}

	public Integer getChoicedNum() {
		return choicedNum;
	}

	public void setChoicedNum(Integer choicedNum) {
		this.choicedNum = choicedNum;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	public String getWeekList() {
		return weekList;
	}

	public void setWeekList(String weekList) {
		this.weekList = weekList;
	}

	public String getSectionList() {
		return sectionList;
	}

	public void setSectionList(String sectionList) {
		this.sectionList = sectionList;
	}
	
}
