/*
 * Holds one row describing how scores are set up for a teaching class. It covers the term, the
 * opening department, the course, the class and the task ids, and the score scheme with its four
 * component ratios. It also holds entry permission flags, entry progress values, and the teacher
 * and entry user. Six fields carry @ExcelExport with a column name, so this row type also defines
 * the columns of an exported sheet; the other fields have none. Every member is a plain field with
 * a getter and setter; nothing is computed, checked or kept consistent between fields.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.ExcelExport;

/**
 * 教学成绩设置对象
 */
public class CourseScoreSetDto {


    private Integer academicYear; // 学年
    private String semesterCode; // 学期
    private String theoreticalTaskId; // 理论教学任务书id
    private String departmentId; // 开课单位id
    /**
     * Boxed, so null when not supplied. No range is checked here, and it has no export column.
     */
    private Integer pageNum;

    /**
     * Each column name comes from the annotation's name attribute. In declaration order the
     * annotated fields are departmentName, courseNo, courseName, teachingClassNo, teacherList and
     * entryUserNameStr.
     */
    @ExcelExport(name = "开课单位")
    private String departmentName; // 开课单位名称
    private String courseId; // 课程id
    @ExcelExport(name = "课程号")
    private String courseNo; // 课程号
    @ExcelExport(name = "课程名称")
    private String courseName; // 课程名称
    @ExcelExport(name = "教学班号")
    private String teachingClassNo; // 教学班号
    private String scoreRegimenName; // 成绩方案名称
    /**
     * The four ratio fields are independent Floats, and any of them may be null. This class does
     * not check that they are non-negative or that they add up to a whole; they are stored exactly
     * as given.
     */
    private Float usualRatio; // 平时成绩比例
    private Float midtermRatio; // 期中成绩比例
    private Float endtermRatio; // 期末成绩比例
    private Float skillRatio; // 技能成绩比例

    /**
     * These are Integer flags rather than booleans, and this class does not define their value
     * codes. Null stays distinct from any set value, so a caller can tell "not given" from an
     * explicit setting.
     */
    private Integer onlyEntryTotalScore; // 只允许录入总评成绩
    private Integer allowModify; // 是否允许对总评成绩进行修改
    @ExcelExport(name = "任课教师")
    private String teacherList; // 任课教师
    private String scoreRegimenId; // 成绩方案ID
    private String classId; // 班级id
    /**
     * Typed as String, unlike the Integer flags around it, so callers must compare it as text
     * rather than as a number.
     */
    private String totalAreSet; // 原始成绩是否都已设置
    /**
     * A count held as a boxed Integer, so null means no value was supplied rather than zero
     * students.
     */
    private Integer scoreNoSetNum; // 未设置成绩学生数
    @ExcelExport(name = "录入人")
    private String entryUserNameStr; // 录入成绩的人
    /**
     * Separate from id below. Both are plain Strings, and nothing here ties one value to the
     * other.
     */
    private String courseScoreSetId; // 课程教学成绩设置id
    private String entryUserId; // 录入成绩的人员ID
    private String examBatchId; // 考试批次id
    private Integer scoreType; // 成绩类型
    private String teacherName; // 任课教师姓名
    private String teacherNo; // 任课教师工号
    private String id; //主键ID

    /**
     * Integer rather than boolean, so any meaning beyond null or a number is set by the code that
     * fills it.
     */
    private Integer isExitNum; // 是否存在未录入的成绩
    private Integer scoreEnterFlag; // 成绩录入标记

    /**
     * Has no inline note, unlike scoreEnterFlag. It is an independent Integer, and neither flag
     * ever sets or reads the other.
     */
    private Integer courseEnterFlag;

    public Integer getCourseEnterFlag() {
        return courseEnterFlag;
    }

    public void setCourseEnterFlag(Integer courseEnterFlag) {
        this.courseEnterFlag = courseEnterFlag;
    }

    public Float getUsualRatio() {
        return usualRatio;
    }

    public void setUsualRatio(Float usualRatio) {
        this.usualRatio = usualRatio;
    }

    public Float getMidtermRatio() {
        return midtermRatio;
    }

    public void setMidtermRatio(Float midtermRatio) {
        this.midtermRatio = midtermRatio;
    }

    public Float getEndtermRatio() {
        return endtermRatio;
    }

    public void setEndtermRatio(Float endtermRatio) {
        this.endtermRatio = endtermRatio;
    }

    public Float getSkillRatio() {
        return skillRatio;
    }

    public void setSkillRatio(Float skillRatio) {
        this.skillRatio = skillRatio;
    }

    public Integer getScoreEnterFlag() {
        return scoreEnterFlag;
    }

    public void setScoreEnterFlag(Integer scoreEnterFlag) {
        this.scoreEnterFlag = scoreEnterFlag;
    }

    public Integer getIsExitNum() {
        return isExitNum;
    }

    public void setIsExitNum(Integer isExitNum) {
        this.isExitNum = isExitNum;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public String getEntryUserNameStr() {
        return entryUserNameStr;
    }

    public void setEntryUserNameStr(String entryUserNameStr) {
        this.entryUserNameStr = entryUserNameStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherNo() {
        return teacherNo;
    }

    public void setTeacherNo(String teacherNo) {
        this.teacherNo = teacherNo;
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

    public String getTheoreticalTaskId() {
        return theoreticalTaskId;
    }

    public void setTheoreticalTaskId(String theoreticalTaskId) {
        this.theoreticalTaskId = theoreticalTaskId;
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

    public String getScoreRegimenName() {
        return scoreRegimenName;
    }

    public void setScoreRegimenName(String scoreRegimenName) {
        this.scoreRegimenName = scoreRegimenName;
    }

    public Integer getOnlyEntryTotalScore() {
        return onlyEntryTotalScore;
    }

    public void setOnlyEntryTotalScore(Integer onlyEntryTotalScore) {
        this.onlyEntryTotalScore = onlyEntryTotalScore;
    }

    public Integer getAllowModify() {
        return allowModify;
    }

    public void setAllowModify(Integer allowModify) {
        this.allowModify = allowModify;
    }

    public String getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(String teacherList) {
        this.teacherList = teacherList;
    }

    public String getScoreRegimenId() {
        return scoreRegimenId;
    }

    public void setScoreRegimenId(String scoreRegimenId) {
        this.scoreRegimenId = scoreRegimenId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTotalAreSet() {
        return totalAreSet;
    }

    public void setTotalAreSet(String totalAreSet) {
        this.totalAreSet = totalAreSet;
    }

    public Integer getScoreNoSetNum() {
        return scoreNoSetNum;
    }

    public void setScoreNoSetNum(Integer scoreNoSetNum) {
        this.scoreNoSetNum = scoreNoSetNum;
    }

    public String getCourseScoreSetId() {
        return courseScoreSetId;
    }

    public void setCourseScoreSetId(String courseScoreSetId) {
        this.courseScoreSetId = courseScoreSetId;
    }

    public String getEntryUserId() {
        return entryUserId;
    }

    public void setEntryUserId(String entryUserId) {
        this.entryUserId = entryUserId;
    }

    public String getExamBatchId() {
        return examBatchId;
    }

    public void setExamBatchId(String examBatchId) {
        this.examBatchId = examBatchId;
    }

    public Integer getScoreType() {
        return scoreType;
    }

    public void setScoreType(Integer scoreType) {
        this.scoreType = scoreType;
    }
}
