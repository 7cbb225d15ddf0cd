/*
 * Holds one course or practice-tache row of a grade's major plan for spreadsheet export. Fields
 * annotated with ExcelExport name their column header. A Dictionary annotation on a code field
 * names, through targetField, the field of this class meant to hold that code's display name; for
 * example, checkWayCode points to checkWayName. Ids, codes and audit fields carry no header. The
 * class has no logic beyond plain getters and setters, so every derived text such as majorNoName
 * must be filled by the caller.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.Date;

/**
 * Compared with MajorTacheDto, this row also exports the combined category text, the
 * course-or-tache label and every period count, and its number and name headers cover both courses
 * and taches.
 */
public class MajorCourseTacheExportDto {

	/**
     * 序号
     */
    @ExcelExport(name = "序号")
    private int index;
    private String majorTheoryId;
    private String gradeMajorId;//跟年级主修专业关联的uuid，用于多条件检索
    /**
     * 年级ID
     */
    @ExcelExport(name = "年级")
    private Integer grade;

    /**
     * 专业ID
     */
    private String majorId;

    /**
     * 专业代号
     */
    private String majorNo;
    /**
     * 院系编码
     */
    private String departmentId;

    /**
     * 院系名称
     */
    @ExcelExport(name = "院系")
    private String departmentName;

    /**
     * 专业名称
     */
    private String majorName;
    /**
     * 专业名称（带专业编号）
     */
    @ExcelExport(name = "专业")
    private String majorNoName;

    /**
     * 课程/实践Id
     */
    private String courseId;

    /**
     * 课程/实践编号
     */
    @ExcelExport(name = "课程/环节号")
    private String courseNo;

    /**
     * 课程/实践 名称
     */
    @ExcelExport(name = "课程/环节名称")
    private String name;
    /**
     * 课程/实践 英文名
     */
    private String engLishName;

    /**
     * 开课单位ID
     */
    private String kkDepartmentId;

    /**
     * 开课单位名称
     */
    @ExcelExport(name = "开课单位")
    private String kkDepartmentName;

    /**
     * 课程分类和实践类别
     */
    @ExcelExport(name = "类别")
    private String courseTypeNameAndAttributeName;

    /**
     * 课程或实践
     */
    private Integer courseOrTache;
    /**
     * 课程或实践
     */
    @ExcelExport(name = "课程/环节")
    private String courseOrTacheName;
    /**
     * 开课学期
     */
    @ExcelExport(name = "开课学期")
    private String startclassSemester;

    /**
     * 大类型
     */
    @Dictionary(code = "GTA_COURSE_BIG_CATEGORY", targetField = "bigCourseName")
    private String bigCourseCode;
    /**
     * 大类型名称
     */
    private String bigCourseName;

    /**
     * 实践类别
     */
    @Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
    private String tacheTypeCode;

    /**
     * 学分
     */
    @ExcelExport(name = "学分")
    private Double credit;

    /**
     * 总学时
     */
    @ExcelExport(name = "总学时")
    private Integer totalPeriod;

    /**
     * 理论学时
     */
    @ExcelExport(name = "理论学时")
    private Integer theoryPeriod;

    /**
     * 实验学时
     */
    @ExcelExport(name = "实验学时")
    private Integer experiPeriod;

    /**
     * 实践学时
     */
    @ExcelExport(name = "实践学时")
    private Integer practicePeriod;

    /**
     * 其他学时
     */
    @ExcelExport(name = "其他学时")
    private Integer otherPeriod;

    /**
     * 周学时
     */
    @ExcelExport(name = "周学时")
    private Integer weekPeriod;

    /**
     * 周数
     */
    @ExcelExport(name = "周数")
    private Integer weekNum;

    /**
     * 考核方式
     */
    @Dictionary(code = "GTA_CHECK_WAY", targetField = "checkWayName")
    private String checkWayCode;
    /**
     * 考核方式名称
     */
    @ExcelExport(name = "考核方式")
    private String checkWayName;
    
    /**
     * 实践名称
     */
    private String tacheTypeName;

    /**
     * 课程分类
     */
    @Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
    private String courseTypeCode;
    /**
     * 课程分类名称
     */
    private String courseTypeName;

    /**
     * 课程属性
     */
    @Dictionary(code = "GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeName")
    private String courseAttributeCode;
    /**
     * 课程属性名称
     */
    private String courseAttributeName;

    /**
     * The audit fields have neither an export header nor a dictionary mapping, and nothing in this
     * class fills them.
     */
    private String createUserId;
    private Date createTime;
    private String updateUserId;
    private Date updateTime;
    
    /**
     * As a primitive int it reads 0 rather than null until set, and it has no export header.
     */
    private int relatedNum;

	/**
	 * index backs the 序号 header and defaults to 0, because no code here assigns it.
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Callers number the rows themselves, typically 1, 2, 3 in list order, since this setter is
	 * the only way index changes.
	 */
	public void setIndex(int index) {
		this.index = index;
	}

	public String getMajorTheoryId() {
		return majorTheoryId;
	}

	public void setMajorTheoryId(String majorTheoryId) {
		this.majorTheoryId = majorTheoryId;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public void setGradeMajorId(String gradeMajorId) {
		this.gradeMajorId = gradeMajorId;
	}

	/**
	 * grade is an Integer under the 年级 header, so it is null when unset, unlike index.
	 */
	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorNo() {
		return majorNo;
	}

	public void setMajorNo(String majorNo) {
		this.majorNo = majorNo;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public String getMajorNoName() {
		return majorNoName;
	}

	/**
	 * majorNoName is the exported 专业 value. It is not composed from majorNo and majorName in this
	 * class, so it stays null unless set here.
	 */
	public void setMajorNoName(String majorNoName) {
		this.majorNoName = majorNoName;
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

	public String getKkDepartmentId() {
		return kkDepartmentId;
	}

	public void setKkDepartmentId(String kkDepartmentId) {
		this.kkDepartmentId = kkDepartmentId;
	}

	public String getKkDepartmentName() {
		return kkDepartmentName;
	}

	public void setKkDepartmentName(String kkDepartmentName) {
		this.kkDepartmentName = kkDepartmentName;
	}

	/**
	 * Exported as 类别. The value is a plain field, not derived from courseTypeName and
	 * courseAttributeName inside this class, so it must be set explicitly.
	 */
	public String getCourseTypeNameAndAttributeName() {
		return courseTypeNameAndAttributeName;
	}

	public void setCourseTypeNameAndAttributeName(String courseTypeNameAndAttributeName) {
		this.courseTypeNameAndAttributeName = courseTypeNameAndAttributeName;
	}

	/**
	 * The Integer flag has no header. Its exported label courseOrTacheName is a separate field
	 * that this class does not keep in step with the flag.
	 */
	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public void setCourseOrTache(Integer courseOrTache) {
		this.courseOrTache = courseOrTache;
	}

	public String getCourseOrTacheName() {
		return courseOrTacheName;
	}

	public void setCourseOrTacheName(String courseOrTacheName) {
		this.courseOrTacheName = courseOrTacheName;
	}

	public String getStartclassSemester() {
		return startclassSemester;
	}

	public void setStartclassSemester(String startclassSemester) {
		this.startclassSemester = startclassSemester;
	}

	/**
	 * The Dictionary annotation on bigCourseCode names bigCourseName as its target. If either
	 * field is renamed, the annotation's targetField string must change with it.
	 */
	public String getBigCourseCode() {
		return bigCourseCode;
	}

	public void setBigCourseCode(String bigCourseCode) {
		this.bigCourseCode = bigCourseCode;
	}

	public String getBigCourseName() {
		return bigCourseName;
	}

	public void setBigCourseName(String bigCourseName) {
		this.bigCourseName = bigCourseName;
	}

	/**
	 * The dictionary target for tacheTypeCode is tacheTypeName, which in this class has no export
	 * header.
	 */
	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}

	/**
	 * credit is a Double, so fractional values such as 1.5 fit, and it is null when unset.
	 */
	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	/**
	 * The period counts are independent Integers. totalPeriod is not computed here from the
	 * theory, experiment, practice and other periods, so the caller supplies each value.
	 */
	public Integer getTotalPeriod() {
		return totalPeriod;
	}

	public void setTotalPeriod(Integer totalPeriod) {
		this.totalPeriod = totalPeriod;
	}

	public Integer getTheoryPeriod() {
		return theoryPeriod;
	}

	public void setTheoryPeriod(Integer theoryPeriod) {
		this.theoryPeriod = theoryPeriod;
	}

	public Integer getExperiPeriod() {
		return experiPeriod;
	}

	public void setExperiPeriod(Integer experiPeriod) {
		this.experiPeriod = experiPeriod;
	}

	public Integer getPracticePeriod() {
		return practicePeriod;
	}

	public void setPracticePeriod(Integer practicePeriod) {
		this.practicePeriod = practicePeriod;
	}

	public Integer getOtherPeriod() {
		return otherPeriod;
	}

	public void setOtherPeriod(Integer otherPeriod) {
		this.otherPeriod = otherPeriod;
	}

	public Integer getWeekPeriod() {
		return weekPeriod;
	}

	public void setWeekPeriod(Integer weekPeriod) {
		this.weekPeriod = weekPeriod;
	}

	public Integer getWeekNum() {
		return weekNum;
	}

	public void setWeekNum(Integer weekNum) {
		this.weekNum = weekNum;
	}

	/**
	 * checkWayCode itself has no header, while its dictionary target checkWayName is exported as
	 * 考核方式.
	 */
	public String getCheckWayCode() {
		return checkWayCode;
	}

	public void setCheckWayCode(String checkWayCode) {
		this.checkWayCode = checkWayCode;
	}

	public String getCheckWayName() {
		return checkWayName;
	}

	public void setCheckWayName(String checkWayName) {
		this.checkWayName = checkWayName;
	}

	public String getTacheTypeName() {
		return tacheTypeName;
	}

	public void setTacheTypeName(String tacheTypeName) {
		this.tacheTypeName = tacheTypeName;
	}

	/**
	 * The course-type code and its target courseTypeName both lack export headers. They surface in
	 * the spreadsheet only through courseTypeNameAndAttributeName if the caller fills it.
	 */
	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseTypeName() {
		return courseTypeName;
	}

	public void setCourseTypeName(String courseTypeName) {
		this.courseTypeName = courseTypeName;
	}

	/**
	 * Dictionary target courseAttributeName must match the field name exactly, because it is
	 * referenced as a string.
	 */
	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public String getCourseAttributeName() {
		return courseAttributeName;
	}

	public void setCourseAttributeName(String courseAttributeName) {
		this.courseAttributeName = courseAttributeName;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	/**
	 * The getter returns the stored Date object itself, so mutating the returned value changes
	 * this DTO too.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public int getRelatedNum() {
		return relatedNum;
	}

	public void setRelatedNum(int relatedNum) {
		this.relatedNum = relatedNum;
	}

    
    
}
