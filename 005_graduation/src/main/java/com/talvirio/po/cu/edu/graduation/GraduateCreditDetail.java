package com.talvirio.po.cu.edu.graduation;

/**
 * 毕业审核的学分明细(只读视图, 待映射)
 * 视图: 毕业生每种学分类型要求的(GRAD_CREDIT_SET)与取得的学分(006 的成绩 ⨝ 001 的课程学分).
 * 那时加 @Entity @Immutable @Subselect @Synchronize 与 @Id
 */
public class GraduateCreditDetail {

	private String id;

	private String graduateStudentId;

	private Integer creditType;

	private Double creditRequire;

	private Double creditGot;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGraduateStudentId() {
		return graduateStudentId;
	}

	public void setGraduateStudentId(String graduateStudentId) {
		this.graduateStudentId = graduateStudentId;
	}

	public Integer getCreditType() {
		return creditType;
	}

	public void setCreditType(Integer creditType) {
		this.creditType = creditType;
	}

	public Double getCreditRequire() {
		return creditRequire;
	}

	public void setCreditRequire(Double creditRequire) {
		this.creditRequire = creditRequire;
	}

	public Double getCreditGot() {
		return creditGot;
	}

	public void setCreditGot(Double creditGot) {
		this.creditGot = creditGot;
	}
}
