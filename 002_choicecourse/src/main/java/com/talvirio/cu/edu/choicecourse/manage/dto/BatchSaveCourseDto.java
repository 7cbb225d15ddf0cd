/*
 * Carries a request to put students into a teaching class. It holds the term, the selection round
 * and task, the course credit, the limit and the chosen count, and the core flag and codes. It
 * also holds the users to add or remove, the enrolment records to leave, and the teaching class's
 * schedule weeks and sections. It is a plain bean, and no rule between its fields is enforced
 * here.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import java.util.List;

/**
 * 选入教学班的入参; teachingStudentClassIdList 为要退出的 学生id_选课结果id_教学班id, weekList、sectionList 为教学班各排课结果的周次、节次
 */
public class BatchSaveCourseDto {

	private Integer flag;

	private Integer academicYear;

	private String semesterCode;

	private String roundId;

	private String theoreticalTaskId;

	private Double credit;

	/**
	 * Both are plain Integers; any comparison between choiceLimit and choicedNum happens outside
	 * this class.
	 */
	private Integer choiceLimit;

	private Integer choicedNum;

	private Integer isCoreCurriculum;

	private String courseTypeCode;

	private String courseAttributeCode;

	/**
	 * userId holds a single user, while userIdList and deleteUserIdList hold many. The class does
	 * not stop one id from appearing in both lists.
	 */
	private String userId;

	private List<String> userIdList;

	private List<String> deleteUserIdList;

	/**
	 * Each entry joins three ids with underscores: student id first, then choice result id, then
	 * teaching class id. For example, S1, R9 and T3 give S1_R9_T3.
	 */
	private List<String> teachingStudentClassIdList;

	/**
	 * Entries are plain strings whose format is not checked here. weekList and sectionList are
	 * separate fields, so nothing keeps their lengths equal.
	 */
	private List<String> weekList;

	private List<String> sectionList;

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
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

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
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

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public List<String> getUserIdList() {
		return userIdList;
	}

	public void setUserIdList(List<String> userIdList) {
		this.userIdList = userIdList;
	}

	public List<String> getDeleteUserIdList() {
		return deleteUserIdList;
	}

	public void setDeleteUserIdList(List<String> deleteUserIdList) {
		this.deleteUserIdList = deleteUserIdList;
	}

	public List<String> getTeachingStudentClassIdList() {
		return teachingStudentClassIdList;
	}

	public void setTeachingStudentClassIdList(List<String> teachingStudentClassIdList) {
		this.teachingStudentClassIdList = teachingStudentClassIdList;
	}

	public List<String> getWeekList() {
		return weekList;
	}

	public void setWeekList(List<String> weekList) {
		this.weekList = weekList;
	}

	public List<String> getSectionList() {
		return sectionList;
	}

	public void setSectionList(List<String> sectionList) {
		this.sectionList = sectionList;
	}
}
