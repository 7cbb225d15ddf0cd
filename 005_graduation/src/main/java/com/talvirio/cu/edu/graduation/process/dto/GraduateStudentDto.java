/*
 * Holds one graduate student's record: identity, class, major and department placement, status
 * codes, credit and course totals, and the audit, rejection and graduation outcome codes. Most
 * accessors plainly read or write a field. The three name getters for audit result, reject reason
 * and graduation status are the exceptions: they build a Chinese label from the matching integer
 * code on each call and do not read their own fields. Code fields tagged @Dictionary each name a
 * dictionary code and a sibling field to target, and date fields use Spring's @DateTimeFormat so
 * that yyyy-MM-dd text binds to java.util.Date.
 */
package com.talvirio.cu.edu.graduation.process.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class GraduateStudentDto {

    private Integer index;

    private String graduateStudentId;

    private Integer graduateYear;

    /** 日期类型格式化*/
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date graduateDate;

    private String userId;

    private String studentName;

    private String studentNo;

    /**
     * targetField refers to sexName only by its name as a string, so renaming sexName means
     * changing this string with it.
     */
    @Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
    private String sexCode;

    private String sexName;

    /**
     * Pairs nationCode with nationName by field name in the same way as the sex code above.
     */
    @Dictionary(code = "GB/T 3304-1991", targetField = "nationName")
    private String nationCode;

    private String nationName;

    /** 日期类型格式化*/
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date entranceDate;

    private String candidateNo;


    private String classId;

    private String className;

    private String majorId;

    private String majorName;

    private String departmentId;

    private String departmentName;

    private Integer classGrade;

    private Integer grade;

    /**
     * Names trainingLevelName as its target by string, so the two fields must keep matching names.
     */
    @Dictionary(code = "PYCC", targetField = "trainingLevelName")
    private String trainingLevelCode;

    private String trainingLevelName;

    private Integer educationSystem;

    /** 包含字典*/
    @Dictionary(code = "XSDQZT", targetField = "currentStatusName")
    private String currentStatusCode;

    private String currentStatusName;

    @Dictionary(code = "GTA_SCHOOL_STATUS", targetField = "schoolStatusName")
    private String schoolStatusCode;

    private String schoolStatusName;

    @Dictionary(code = "GTA_ARCHIEVES_STATUS", targetField = "archievesStatusName")
    private String archievesStatusCode;

    private String archievesStatusName;

    /**
     * Unlike the audit, reject and graduation codes, graduateType has no derived label;
     * graduateTypeName returns only what was set.
     */
    private Integer graduateType;

    private String graduateTypeName;

    private Integer postponeYears;

    /**
     * Boxed Double, like creditGotTotal, so either total can be null; comparing credits earned
     * with credits required needs null checks first.
     */
    private Double creditRequireTotal;

    private Double creditGotTotal;

    /**
     * Course totals are Integer while the credit totals are Double, so the two kinds of totals
     * cannot be compared or summed directly without conversion.
     */
    private Integer courseRequireTotal;

    private Integer courseFinishTotal;

    /** 学校审核结果*/
    private Integer auditResults;

    /**
     * Written by setAuditResultsName, but getAuditResultsName builds its label from auditResults
     * and does not read this field.
     */
    private String auditResultsName;

    /** 未通过原因*/
    private Integer rejectReason;

    /**
     * Written by setRejectReasonName; getRejectReasonName derives its text from rejectReason
     * instead of reading this field.
     */
    private String rejectReasonName;

    /** 毕业状态*/
    private Integer graduateStatus;

    /**
     * Written by setGraduateStatusName; getGraduateStatusName derives its text from graduateStatus
     * instead of reading this field.
     */
    private String graduateStatusName;

    private String diplomaNo;

    public String getDiplomaNo() {
        return diplomaNo;
    }

    public void setDiplomaNo(String diplomaNo) {
        this.diplomaNo = diplomaNo;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getGraduateYear() {
        return graduateYear;
    }

    public void setGraduateYear(Integer graduateYear) {
        this.graduateYear = graduateYear;
    }

    public Date getGraduateDate() {
        return graduateDate;
    }

    public void setGraduateDate(Date graduateDate) {
        this.graduateDate = graduateDate;
    }

    public String getGraduateStudentId() {
        return graduateStudentId;
    }

    public void setGraduateStudentId(String graduateStudentId) {
        this.graduateStudentId = graduateStudentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public Date getEntranceDate() {
        return entranceDate;
    }

    public void setEntranceDate(Date entranceDate) {
        this.entranceDate = entranceDate;
    }

    public String getCandidateNo() {
        return candidateNo;
    }

    public void setCandidateNo(String candidateNo) {
        this.candidateNo = candidateNo;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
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

    public Integer getClassGrade() {
        return classGrade;
    }

    public void setClassGrade(Integer classGrade) {
        this.classGrade = classGrade;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getTrainingLevelCode() {
        return trainingLevelCode;
    }

    public void setTrainingLevelCode(String trainingLevelCode) {
        this.trainingLevelCode = trainingLevelCode;
    }

    public String getTrainingLevelName() {
        return trainingLevelName;
    }

    public void setTrainingLevelName(String trainingLevelName) {
        this.trainingLevelName = trainingLevelName;
    }

    public Integer getEducationSystem() {
        return educationSystem;
    }

    public void setEducationSystem(Integer educationSystem) {
        this.educationSystem = educationSystem;
    }

    public String getCurrentStatusCode() {
        return currentStatusCode;
    }

    public void setCurrentStatusCode(String currentStatusCode) {
        this.currentStatusCode = currentStatusCode;
    }

    public String getCurrentStatusName() {
        return currentStatusName;
    }

    public void setCurrentStatusName(String currentStatusName) {
        this.currentStatusName = currentStatusName;
    }

    public String getSchoolStatusCode() {
        return schoolStatusCode;
    }

    public void setSchoolStatusCode(String schoolStatusCode) {
        this.schoolStatusCode = schoolStatusCode;
    }

    public String getSchoolStatusName() {
        return schoolStatusName;
    }

    public void setSchoolStatusName(String schoolStatusName) {
        this.schoolStatusName = schoolStatusName;
    }

    public String getArchievesStatusCode() {
        return archievesStatusCode;
    }

    public void setArchievesStatusCode(String archievesStatusCode) {
        this.archievesStatusCode = archievesStatusCode;
    }

    public String getArchievesStatusName() {
        return archievesStatusName;
    }

    public void setArchievesStatusName(String archievesStatusName) {
        this.archievesStatusName = archievesStatusName;
    }

    public Integer getGraduateType() {
        return graduateType;
    }

    public void setGraduateType(Integer graduateType) {
        this.graduateType = graduateType;
    }

    public String getGraduateTypeName() {
        return graduateTypeName;
    }

    public void setGraduateTypeName(String graduateTypeName) {
        this.graduateTypeName = graduateTypeName;
    }

    public Integer getPostponeYears() {
        return postponeYears;
    }

    public void setPostponeYears(Integer postponeYears) {
        this.postponeYears = postponeYears;
    }

    public Double getCreditRequireTotal() {
        return creditRequireTotal;
    }

    public void setCreditRequireTotal(Double creditRequireTotal) {
        this.creditRequireTotal = creditRequireTotal;
    }

    public Double getCreditGotTotal() {
        return creditGotTotal;
    }

    public void setCreditGotTotal(Double creditGotTotal) {
        this.creditGotTotal = creditGotTotal;
    }

    public Integer getCourseRequireTotal() {
        return courseRequireTotal;
    }

    public void setCourseRequireTotal(Integer courseRequireTotal) {
        this.courseRequireTotal = courseRequireTotal;
    }

    public Integer getCourseFinishTotal() {
        return courseFinishTotal;
    }

    public void setCourseFinishTotal(Integer courseFinishTotal) {
        this.courseFinishTotal = courseFinishTotal;
    }

    public Integer getAuditResults() {
        return auditResults;
    }

    public void setAuditResults(Integer auditResults) {
        this.auditResults = auditResults;
    }

    public Integer getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(Integer rejectReason) {
        this.rejectReason = rejectReason;
    }

    public Integer getGraduateStatus() {
        return graduateStatus;
    }

    public void setGraduateStatus(Integer graduateStatus) {
        this.graduateStatus = graduateStatus;
    }

    /**
     * Maps the audit code to a label: 0 gives 未审核 (not audited), 1 gives 通过 (passed), 2 gives 未通过
     * (not passed), and any other value, for example 5, falls to the default branch and returns an
     * empty string.
     */
    public String getAuditResultsName() {
        // Null is replaced with 0 before the switch, because switching on a null Integer unboxes
        // it and throws NullPointerException; the effect is that an unset result reads as 未审核.
        Integer result = auditResults == null ? 0 : auditResults;
        String  str = "";
        switch (result){
            case 0: str = "未审核";
                break;
            case 1: str = "通过";
                break;
            case 2: str = "未通过";
                break;
                default:break;
        }
        return str;
    }

    public void setAuditResultsName(String auditResultsName) {
        this.auditResultsName = auditResultsName;
    }

    /**
     * Maps the reject code to a reason: 1 means the course requirement was not met, 2 the credit
     * requirement, 3 both, and 4 delayed graduation; any other number gives an empty string.
     */
    public String getRejectReasonName() {
        Integer reason = getRejectReason();

        // Unlike the audit and graduation labels, a null reason is not treated as a code and
        // returns an empty string at once, which also keeps the switch below from unboxing null.
        if(reason ==null ){
            return "";
        }

        String str = "";
        switch (reason){
            case 1: str = "未达到毕业课程要求";
                break;
            case 2: str = "未达到毕业学分要求";
                break;
            // Code 3 combines the texts of codes 2 and 1, with the credit reason first, joined by
            // a full-width comma.
            case 3: str = "未达到毕业学分要求，未达到毕业课程要求";
                break;
            case 4: str = "延迟毕业";
                break;
                default:break;
        }
        return str;
    }

    public void setRejectReasonName(String rejectReasonName) {
        this.rejectReasonName = rejectReasonName;
    }

    /**
     * Maps the graduation code to a status: 0 gives 未处理 (not processed), 1 gives 毕业 (graduated), 2
     * gives 结业 (completed), and any other value gives an empty string.
     */
    public String getGraduateStatusName() {
        // A null status counts as 0, so a student with no graduateStatus reads as 未处理 rather than
        // blank; the substitution also keeps the switch from unboxing null.
        Integer gradStatus = getGraduateStatus() == null ? 0 : getGraduateStatus();
        String str = "";
        switch (gradStatus){
            case 0: str = "未处理";
                break;
            case 1: str = "毕业";
                break;
            case 2: str = "结业";
                break;
                default:break;
        }
        return str;
    }

    public void setGraduateStatusName(String graduateStatusName) {
        this.graduateStatusName = graduateStatusName;
    }
}
