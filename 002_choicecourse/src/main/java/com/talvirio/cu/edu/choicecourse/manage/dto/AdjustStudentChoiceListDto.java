/*
 * Holds one student's selection of a teaching class: ids for the teaching-class-student record,
 * course, task and user, display names, credit and capacity. It also carries choicedCourseCount
 * and choicedCredit alongside courseNumLimit and creditLimit. Every field is a plain property with
 * a getter and setter, and no value is derived from another. Any comparison, such as choicedCredit
 * against creditLimit, happens outside this class.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

public class AdjustStudentChoiceListDto {
	
	private String teachingClassStudentId;
	
	private Integer academicYear; 
	
	private String semesterCode; 
	
	private String courseId;
	
	private String courseNo; 
	
	private String courseName;
	
	private String courseTypeName;
	
	private String theoreticalTaskId ; 
	
	private String teachingClassNo ;
	
	private String userId ; 
	
	private String studentNo ;
	
	private String studentName ; 
	
	private Integer choiceWay ; //1统一选课，2志愿录取
	/**
	 * Set independently of choiceWay, so nothing here keeps this name in step with the code 1 or
	 * 2.
	 */
	private String choiceWayName ;  

	/**
	 * The credit of this course, kept separate from choicedCredit; the two are not added together
	 * here.
	 */
	private Double credit;
	
	private Integer choiceLimit ;
	
	private String teacherList;
	
	/**
	 * choicedNum and choiceLimit are both nullable Integers that the class never compares, so a
	 * row can hold a chosen count above the limit.
	 */
	private Integer choicedNum;
	
	private Integer choicedCourseCount;
	
	private Double choicedCredit;
	
	/**
	 * Stored as display text, unlike the Integer isCoreCurriculum in the other list dtos, so this
	 * row carries no numeric flag.
	 */
	private String isCoreCurriculumName;
	
	/**
	 * A boxed Double, so it can be null and must be checked before it is compared with
	 * choicedCredit.
	 */
	private Double creditLimit;
	
	private Integer courseNumLimit;

	public String getTeachingClassStudentId() {
		return teachingClassStudentId;
	}

	public void setTeachingClassStudentId(String teachingClassStudentId) {
		this.teachingClassStudentId = teachingClassStudentId;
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

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public void setChoiceWay(Integer choiceWay) {
		this.choiceWay = choiceWay;
	}

	public String getChoiceWayName() {
		return choiceWayName;
	}

	public void setChoiceWayName(String choiceWayName) {
		this.choiceWayName = choiceWayName;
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

	public String getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(String teacherList) {
		this.teacherList = teacherList;
	}

	public Integer getChoicedNum() {
		return choicedNum;
	}

	public void setChoicedNum(Integer choicedNum) {
		this.choicedNum = choicedNum;
	}

	public Integer getChoicedCourseCount() {
		return choicedCourseCount;
	}

	public void setChoicedCourseCount(Integer choicedCourseCount) {
		this.choicedCourseCount = choicedCourseCount;
	}

	public Double getChoicedCredit() {
		return choicedCredit;
	}

	public void setChoicedCredit(Double choicedCredit) {
		this.choicedCredit = choicedCredit;
	}

	public String getCourseTypeName() {
		return courseTypeName;
	}

	public void setCourseTypeName(String courseTypeName) {
		this.courseTypeName = courseTypeName;
	}

	public String getIsCoreCurriculumName() {
		return isCoreCurriculumName;
	}

	public void setIsCoreCurriculumName(String isCoreCurriculumName) {
		this.isCoreCurriculumName = isCoreCurriculumName;
	}

	public Double getCreditLimit() {
		return creditLimit;
	}

	public void setCreditLimit(Double creditLimit) {
		this.creditLimit = creditLimit;
	}

	public Integer getCourseNumLimit() {
		return courseNumLimit;
	}

	public void setCourseNumLimit(Integer courseNumLimit) {
		this.courseNumLimit = courseNumLimit;
	}
	
	

}
