/*
 * Collects the filter and mode values for a course-plan query as a flat set of optional fields
 * with getters and setters and no logic. Every numeric and flag field is boxed as Integer or
 * Boolean, so null means the caller left that criterion unset. Many field names, such as grade,
 * majorId, courseNo, auditResult, tempFlag and Pid, match fields of AuditStartClassPlanExportDto,
 * though their types do not always agree.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.dto;

import java.io.Serializable;
import java.util.List;

public class CoursePlanQueryDto implements Serializable {

    private String codeName;

    /**
     * semester, semesterCode, semesterFlag and currentSemester are four separate String fields;
     * setting one does not fill in any of the others.
     */
    private String semester;

    private Integer grade;

    private String departmentId;

    private String majorId;

    private String courseNo;

    private String name;

    private Integer academicYear;

    private String semesterCode;

    private String semesterFlag;

    private String bigCourseCode;

    private Integer isCoreCurriculum;

    private String currentSemester;

    private String campusId;
    /**专业编号*/
    private String majorNo;
    /**专业名称*/
    private String majorName;
    /**培养层次代码*/
    private String trainingLevelCode;

    /**
     * An Integer like its counterpart in the export DTO, where the field is spelled CourseOrTache;
     * both classes expose the bean property courseOrTache.
     */
    private Integer courseOrTache;
    private String courseId;

    private String gradeMajorId;

    private  Integer auditResult;

    private Integer trainPlanType;

    private String startUnit;

    private  Integer tempFlag;

    /**
     * Capitalised field name; getPid and setPid expose it as the bean property pid.
     */
    private String Pid;


    private Integer queryType;

    /**
     * An Integer here, while AuditStartClassPlanExportDto holds classType as a String, so copying
     * between them needs a conversion.
     */
    private Integer classType;

    private Integer flag;

    /**
     * Holds a list of department ids alongside the single departmentId; nothing in the class ties
     * the two together or checks that one contains the other.
     */
    private List<String> DepartmentIdList;

    /**
     * A Boolean wrapper that is null when unset; unboxing it in a condition such as if
     * (dto.getIsAuthority()) throws NullPointerException in that case.
     */
    private Boolean  isAuthority;

    /**
     * Named with the get prefix because JavaBeans tools recognise the is prefix only for primitive
     * boolean, so this getter is what they find for a Boolean wrapper.
     */
    public Boolean getIsAuthority() {
        return isAuthority;
    }

    public void setIsAuthority(Boolean isAuthority) {
        this.isAuthority = isAuthority;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public List<String> getDepartmentIdList() {
        return DepartmentIdList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here. It assigns
     * without this. because parameter departmentIdList differs in case from field
     * DepartmentIdList.
     */
    public void setDepartmentIdList(List<String> departmentIdList) {
        DepartmentIdList = departmentIdList;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getClassType() {
        return classType;
    }

    public void setClassType(Integer classType) {
        this.classType = classType;
    }

    public Integer getQueryType() {
        return queryType;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }

    public Integer getTempFlag() {
        return tempFlag;
    }

    public void setTempFlag(Integer tempFlag) {
        this.tempFlag = tempFlag;
    }

    public String getPid() {
        return Pid;
    }

    /**
     * Same case-difference assignment as in setDepartmentIdList; a parameter named Pid would make
     * this a self-assignment.
     */
    public void setPid(String pid) {
        Pid = pid;
    }

    public String getStartUnit() {
        return startUnit;
    }

    public void setStartUnit(String startUnit) {
        this.startUnit = startUnit;
    }

    public Integer getTrainPlanType() {
        return trainPlanType;
    }

    public void setTrainPlanType(Integer trainPlanType) {
        this.trainPlanType = trainPlanType;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public String getGradeMajorId() {
        return gradeMajorId;
    }

    public void setGradeMajorId(String gradeMajorId) {
        this.gradeMajorId = gradeMajorId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public Integer getCourseOrTache() {
        return courseOrTache;
    }

    public void setCourseOrTache(Integer courseOrTache) {
        this.courseOrTache = courseOrTache;
    }

    public String getMajorNo() {
        return majorNo;
    }

    public void setMajorNo(String majorNo) {
        this.majorNo = majorNo;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getTrainingLevelCode() {
        return trainingLevelCode;
    }

    public void setTrainingLevelCode(String trainingLevelCode) {
        this.trainingLevelCode = trainingLevelCode;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public String getCurrentSemester() {
        return currentSemester;
    }

    public void setCurrentSemester(String currentSemester) {
        this.currentSemester = currentSemester;
    }

    public String getBigCourseCode() {
        return bigCourseCode;
    }

    public void setBigCourseCode(String bigCourseCode) {
        this.bigCourseCode = bigCourseCode;
    }

    public Integer getIsCoreCurriculum() {
        return isCoreCurriculum;
    }

    public void setIsCoreCurriculum(Integer isCoreCurriculum) {
        this.isCoreCurriculum = isCoreCurriculum;
    }

    public String getSemesterFlag() {
        return semesterFlag;
    }

    public void setSemesterFlag(String semesterFlag) {
        this.semesterFlag = semesterFlag;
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

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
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

    /**
     * Last accessor; like all others in the class it stores the value unchecked, so a blank or
     * null name is kept as given.
     */
    public void setName(String name) {
        this.name = name;
    }
}
