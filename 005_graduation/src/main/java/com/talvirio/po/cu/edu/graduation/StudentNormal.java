package com.talvirio.po.cu.edu.graduation;

/**
 * 应届学生(只读视图, 待映射)
 * 视图: 毕业年级(graduategrade = 班级年级 + 专业学制)为所查年届、尚未装载进 GRAD_GRADUATE_STUDENT 的在校学生.
 * 它读 007 的学生与班级表.
 * 那时加 @Entity @Immutable @Subselect @Synchronize 与 @Id(userId)
 */
public class StudentNormal {

	private String userId;

	private Integer grade;

	private Integer graduategrade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public Integer getGraduategrade() {
		return graduategrade;
	}

	public void setGraduategrade(Integer graduategrade) {
		this.graduategrade = graduategrade;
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
}
