/*
 * Carries one score record in two states for a conflicting update. The current values are the
 * component scores, total, special case, score type, entry user and time, and the old* fields hold
 * the values they replace, so both can be returned together. The class has no logic. Its fields
 * are private, so outside code reaches them through the plain getters and setters. Three code
 * fields carry @Dictionary, and each annotation names a code table and, as a string, a text field
 * of this class (semesterCodeName, checkWakyName or scoreSemesterName).
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * @Description：冲突更新返回列表
 */
public class ScoreUpdateDto {

    /**
     * 成绩ID
     */
    private Integer id;

    /**
     * 学年
     */
    private Integer academicYear;

    /**
     * 学期
     */
    @Dictionary(code = "XQ", targetField = "semesterCodeName")
    private String semesterCode;

    /**
     * 学期码表文本
     */
    private String semesterCodeName;

    /**
     * 学期 1：第一学期 2：第二学期 3：全年
     */
    private String semester;

    /**
     * 全称 学期名称（码表查询）
     */
    private String semesterYearCode;

    /**
     * 考核方式
     */
    @Dictionary(code = "GTA_CHECK_WAY", targetField = "checkWakyName")
    private String checkWayCode;

    /**
     * 考核方式码表文本
     */
    private String checkWakyName;

    /**
     * 课程类别 0：公共课 1：专业课
     */
    private Integer classType;

    /**
     * 课程学分
     */
    private Double credit;

    /**
     * 教学班ID
     */
    private String classId;

    /**
     * 年级
     */
    private String grade;

    /**
     * 专业ID
     */
    private String majorId;

    /**
     * 课程ID
     */
    private String courseId;

    /**
     * 成绩学年
     */
    private Integer scoreAcademicYear;

    /**
     * 成绩学期
     */
    @Dictionary(code = "XQ", targetField = "scoreSemesterName")
    private String scoreSemesterCode;

    /**
     * 成绩学期码表文本
     */
    private String scoreSemesterName;

    /**
     * 成绩学期
     */
    private String scoreSemester;

    /**
     * 学籍ID
     */
    private String scoreRegimenId;

    /**
     * 成绩类型
     */
    private String scoreType;

    /**
     * 总评
     */
    private String totalScore;

    /**
     * 特殊情况ID
     */
    private String specialCaseId;

    /**
     * 特殊成绩--码表文本名称
     */
    private String specialCaseName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 课程号
     */
    private String courseNo;

    /**
     * 课程名称
     */
    private String courseName;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 平时成绩
     */
    private Double usualScore;

    /**
     * 期中成绩
     */
    private Double midtermScore;

    /**
     * 期末成绩
     */
    private Double endtermScore;

    /**
     * 技能成绩
     */
    private Double skillScore;

    /**
     * 百分制成绩
     */
    private Double percentageScore;

    /**
     * 审核状态
     */
    private Integer auditStatus;

    /**
     * 录入人
     */
    private String entryUserId;

    /**
     * 录入时间
     */
    private String entryTime;
    /**
     * 学号
     */
    private String studentNo;

    /**
     * 课程类别文本
     */
    private String classTypeName;


    /**
     * 原平时成绩
     */
    private Double oldUsualScore;

    /**
     * 期中
     */
    private Double oldMidtermScore;

    /**
     * 期末
     */
    private Double oldEndtermScore;

    /**
     * 技能
     */
    private Double oldSkillScore;

    /**
     * 总评
     */
    private String oldTotalScore;

    /**
     * 学生特殊情况 关联码表t_gta_specia_case_type
     */
    private String oldSpecialCaseId;

    /**
     * 修改人
     */
    private String oldEntryUserId;

    /**
     * 修改时间
     */
    private String oldEntryTime;

    /**
     * 成绩类型（A.正常；B.补考；C.重修;D.免修）
     */
    private String oldScoreType;

    private String studentName;

    /**
     * These names pair with oldEntryUserId and entryUserId. Unlike the semester text fields they
     * carry no annotation, so nothing in this class fills them from the IDs.
     */
    private String oldEntryUserName;
    private String entryUserName;

    /**
     * 原始成绩ID
     */
    private String originalScoreId;

    /**
     * 审核状态名称
     */
    private String auditStatusName;

    /**
     * This is a primitive boolean, so it reads false until set, unlike the wrapper fields here,
     * which read null. Its accessors are isShowUpdate() and setShowUpdate(). From these, JavaBeans
     * introspection and the libraries that follow it derive the property name showUpdate, not
     * isShowUpdate.
     */
    private boolean isShowUpdate;

    /**
     * 是否分层教学
     */
    private Integer isHierarchical;
    /**
     * 平时比例
     */
    private Double usualRatio;
    /**
     * 期中比例
     */
    private Double midtermRatio;
    /**
     * 期末比例
     */
    private Double endtermRatio;
    /**
     * 技能比例
     */
    private Double skillRatio;
    /**
     * 是否仅录入总评--是：1，否：2
     */
    private Integer onlyEntryTotalScore;

    /**
     * Held as a String, while id is an Integer. Nothing in this class links it to the ratio or
     * onlyEntryTotalScore values declared above it.
     */
    private String courseScoreSetId;
    //修改原因
    private String modifyReason;
    //原先特殊情况文本
    private String oldSpecialCaseName;

    //当不能录入成绩的时候  录入的总评的编码
    private String totalScoreall;

    /**
     * Before-value counterpart of totalScoreall, following the same old-versus-current pairing as
     * oldTotalScore and totalScore. The two are independent fields, and nothing here keeps them in
     * step.
     */
    private String oldTotalScoreall;

    /**
     * Number-style identifiers for the previous and current entry user, stored apart from
     * oldEntryUserId and entryUserId. Setting one does not touch the other.
     */
    private String oldEntryUserNo;
    private String entryUserNo;

    public String getOldEntryUserNo() {
        return oldEntryUserNo;
    }

    public void setOldEntryUserNo(String oldEntryUserNo) {
        this.oldEntryUserNo = oldEntryUserNo;
    }

    public String getEntryUserNo() {
        return entryUserNo;
    }

    public void setEntryUserNo(String entryUserNo) {
        this.entryUserNo = entryUserNo;
    }

    /**
     * Plain field access with no fallback to totalScore when this value is null. Its old-value
     * getter sits just below, while its setter comes later in the file.
     */
    public String getTotalScoreall() {
        return totalScoreall;
    }

    public String getOldTotalScoreall() {
        return oldTotalScoreall;
    }

    public void setOldTotalScoreall(String oldTotalScoreall) {
        this.oldTotalScoreall = oldTotalScoreall;
    }

    public void setTotalScoreall(String totalScoreall) {
        this.totalScoreall = totalScoreall;
    }

    public String getOldSpecialCaseName() {
        return oldSpecialCaseName;
    }

    /**
     * oldSpecialCaseName sits beside oldSpecialCaseId the way specialCaseName sits beside
     * specialCaseId. Each pair is set independently, so the text is not guaranteed to match the
     * ID.
     */
    public void setOldSpecialCaseName(String oldSpecialCaseName) {
        this.oldSpecialCaseName = oldSpecialCaseName;
    }

    public String getModifyReason() {
        return modifyReason;
    }

    public void setModifyReason(String modifyReason) {
        this.modifyReason = modifyReason;
    }

    public String getCourseScoreSetId() {
        return courseScoreSetId;
    }

    public void setCourseScoreSetId(String courseScoreSetId) {
        this.courseScoreSetId = courseScoreSetId;
    }

    /**
     * The four ratios are Double and may be null. This class stores them without checking range or
     * sign, or that they add up to any total, and does not apply them to the component scores.
     */
    public Double getUsualRatio() {
        return usualRatio;
    }

    public void setUsualRatio(Double usualRatio) {
        this.usualRatio = usualRatio;
    }

    public Double getMidtermRatio() {
        return midtermRatio;
    }

    public void setMidtermRatio(Double midtermRatio) {
        this.midtermRatio = midtermRatio;
    }

    public Double getEndtermRatio() {
        return endtermRatio;
    }

    public void setEndtermRatio(Double endtermRatio) {
        this.endtermRatio = endtermRatio;
    }

    public Double getSkillRatio() {
        return skillRatio;
    }

    public void setSkillRatio(Double skillRatio) {
        this.skillRatio = skillRatio;
    }

    public Integer getOnlyEntryTotalScore() {
        return onlyEntryTotalScore;
    }

    /**
     * Accepts any Integer, including null or values other than the two described on the field,
     * since no check is made here.
     */
    public void setOnlyEntryTotalScore(Integer onlyEntryTotalScore) {
        this.onlyEntryTotalScore = onlyEntryTotalScore;
    }

    public Integer getIsHierarchical() {
        return isHierarchical;
    }

    /**
     * This is an Integer, not a boolean, so besides numeric values it can be null. Unboxing a null
     * into an int throws NullPointerException.
     */
    public void setIsHierarchical(Integer isHierarchical) {
        this.isHierarchical = isHierarchical;
    }

    public String getSpecialCaseName() {
        return specialCaseName;
    }

    public void setSpecialCaseName(String specialCaseName) {
        this.specialCaseName = specialCaseName;
    }

    public boolean isShowUpdate() {
        return isShowUpdate;
    }

    public void setShowUpdate(boolean isShowUpdate) {
        this.isShowUpdate = isShowUpdate;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public String getOriginalScoreId() {
        return originalScoreId;
    }

    /**
     * originalScoreId is a String while id is an Integer, so comparing the two needs an explicit
     * conversion.
     */
    public void setOriginalScoreId(String originalScoreId) {
        this.originalScoreId = originalScoreId;
    }

    public String getOldEntryUserName() {
        return oldEntryUserName;
    }

    public void setOldEntryUserName(String oldEntryUserName) {
        this.oldEntryUserName = oldEntryUserName;
    }

    public String getEntryUserName() {
        return entryUserName;
    }

    public void setEntryUserName(String entryUserName) {
        this.entryUserName = entryUserName;
    }

    public String getSemesterYearCode() {
        return semesterYearCode;
    }

    public void setSemesterYearCode(String semesterYearCode) {
        this.semesterYearCode = semesterYearCode;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * The old* getters return the value as last set. They stay null unless set, and nothing here
     * derives them from the current fields.
     */
    public Double getOldUsualScore() {
        return oldUsualScore;
    }

    public void setOldUsualScore(Double oldUsualScore) {
        this.oldUsualScore = oldUsualScore;
    }

    public Double getOldMidtermScore() {
        return oldMidtermScore;
    }

    public void setOldMidtermScore(Double oldMidtermScore) {
        this.oldMidtermScore = oldMidtermScore;
    }

    public Double getOldEndtermScore() {
        return oldEndtermScore;
    }

    public void setOldEndtermScore(Double oldEndtermScore) {
        this.oldEndtermScore = oldEndtermScore;
    }

    public Double getOldSkillScore() {
        return oldSkillScore;
    }

    public void setOldSkillScore(Double oldSkillScore) {
        this.oldSkillScore = oldSkillScore;
    }

    public String getOldTotalScore() {
        return oldTotalScore;
    }

    public void setOldTotalScore(String oldTotalScore) {
        this.oldTotalScore = oldTotalScore;
    }

    public String getOldSpecialCaseId() {
        return oldSpecialCaseId;
    }

    public void setOldSpecialCaseId(String oldSpecialCaseId) {
        this.oldSpecialCaseId = oldSpecialCaseId;
    }

    public String getOldEntryUserId() {
        return oldEntryUserId;
    }

    public void setOldEntryUserId(String oldEntryUserId) {
        this.oldEntryUserId = oldEntryUserId;
    }

    public String getOldEntryTime() {
        return oldEntryTime;
    }

    public void setOldEntryTime(String oldEntryTime) {
        this.oldEntryTime = oldEntryTime;
    }

    public String getOldScoreType() {
        return oldScoreType;
    }

    public void setOldScoreType(String oldScoreType) {
        this.oldScoreType = oldScoreType;
    }

    public String getSemester() {
        return semester;
    }

    /**
     * semester is a plain String next to semesterCode. It has no annotation and no link to
     * semesterCode in this class.
     */
    public void setSemester(String semester) {
        this.semester = semester;
    }

    public String getScoreSemester() {
        return scoreSemester;
    }

    public void setScoreSemester(String scoreSemester) {
        this.scoreSemester = scoreSemester;
    }

    public String getScoreSemesterName() {
        return scoreSemesterName;
    }

    public void setScoreSemesterName(String scoreSemesterName) {
        this.scoreSemesterName = scoreSemesterName;
    }

    /**
     * Returns the boxed Integer. Assigning a null result to an int unboxes it and throws
     * NullPointerException, so check it before doing arithmetic on the year.
     */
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

    public String getCheckWayCode() {
        return checkWayCode;
    }

    public void setCheckWayCode(String checkWayCode) {
        this.checkWayCode = checkWayCode;
    }

    public Integer getClassType() {
        return classType;
    }

    public void setClassType(Integer classType) {
        this.classType = classType;
    }

    /**
     * Credit is a Double, so a missing value reads as null, not 0.
     */
    public Double getCredit() {
        return credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }


    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public Integer getScoreAcademicYear() {
        return scoreAcademicYear;
    }

    public void setScoreAcademicYear(Integer scoreAcademicYear) {
        this.scoreAcademicYear = scoreAcademicYear;
    }

    public String getScoreSemesterCode() {
        return scoreSemesterCode;
    }

    public void setScoreSemesterCode(String scoreSemesterCode) {
        this.scoreSemesterCode = scoreSemesterCode;
    }

    public String getScoreRegimenId() {
        return scoreRegimenId;
    }

    public void setScoreRegimenId(String scoreRegimenId) {
        this.scoreRegimenId = scoreRegimenId;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    /**
     * totalScore is a String, while usualScore, midtermScore, endtermScore and skillScore are
     * Double. So this value is not computed from them in this class, and it can hold text that is
     * not a number.
     */
    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getSpecialCaseId() {
        return specialCaseId;
    }

    public void setSpecialCaseId(String specialCaseId) {
        this.specialCaseId = specialCaseId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Double getUsualScore() {
        return usualScore;
    }

    public void setUsualScore(Double usualScore) {
        this.usualScore = usualScore;
    }

    public Double getMidtermScore() {
        return midtermScore;
    }

    public void setMidtermScore(Double midtermScore) {
        this.midtermScore = midtermScore;
    }

    public Double getEndtermScore() {
        return endtermScore;
    }

    public void setEndtermScore(Double endtermScore) {
        this.endtermScore = endtermScore;
    }

    public Double getSkillScore() {
        return skillScore;
    }

    public void setSkillScore(Double skillScore) {
        this.skillScore = skillScore;
    }

    /**
     * percentageScore is a Double held beside the String totalScore, and no conversion between the
     * two happens here.
     */
    public Double getPercentageScore() {
        return percentageScore;
    }

    public void setPercentageScore(Double percentageScore) {
        this.percentageScore = percentageScore;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getEntryUserId() {
        return entryUserId;
    }

    public void setEntryUserId(String entryUserId) {
        this.entryUserId = entryUserId;
    }

    /**
     * Entry time is a String, so no date parsing or time-zone handling happens in this class.
     * oldEntryTime uses the same type.
     */
    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }


    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    /**
     * id is the only Integer identifier. The other IDs in this class, such as classId, courseId,
     * userId and originalScoreId, are Strings.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSemesterCodeName() {
        return semesterCodeName;
    }

    public void setSemesterCodeName(String semesterCodeName) {
        this.semesterCodeName = semesterCodeName;
    }

    public String getCheckWakyName() {
        return checkWakyName;
    }

    public void setCheckWakyName(String checkWakyName) {
        this.checkWakyName = checkWakyName;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }
}
