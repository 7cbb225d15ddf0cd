/*
 * Read-only semester roster with one row per STU_ARCHIVES_REGISTER row whose student, class and
 * major all exist. Each row carries the student's personal details, the class's department and
 * major, and the place-of-origin names. Province, city and area come from three separate left
 * joins on UDF_CANTON, one for each code on the student row. @Synchronize makes Hibernate flush
 * pending changes to the six tables first, and @Immutable, together with the lack of setters,
 * keeps it unwritable.
 */
package com.talvirio.po.cu.edu.studentarchives;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学期学生名册(只读): 学籍注册 ⨝ 学生 ⨝ 班级 ⨝ 专业 ⨝ 院系; 学年学期写作 2026_1, 省市区为生源地的名称
 */
@Entity
@Immutable
@Subselect("select ar.archives_register_id, cast(ar.academic_year as varchar) || '_' || ar.semester_code as academic_year_semester, c.campus_id, c.grade, "
		+ "d.department_id, d.department_no, d.department_name, m.major_id, m.major_name, m.training_level_code, c.class_id, "
		+ "c.class_name, s.user_id, s.student_no, s.student_name, s.sex_code, s.nation_code, s.birthday, p.canton_name as province, "
		+ "t.canton_name as city, a.canton_name as area, s.id_card, ar.archieves_status_code, ar.school_status_code, ar.remark "
		+ "from STU_ARCHIVES_REGISTER ar "
		+ "join STU_STUDENT s on s.user_id = ar.user_id "
		+ "join STU_CLASS_INFO c on c.class_id = ar.class_id "
		+ "join UDF_MAJOR m on m.major_id = c.major_id "
		+ "left join UDF_DEPARTMENT d on d.department_id = m.department_id "
		+ "left join UDF_CANTON p on p.canton_code = s.from_province_code "
		+ "left join UDF_CANTON t on t.canton_code = s.from_city_code "
		+ "left join UDF_CANTON a on a.canton_code = s.from_area_code")
@Synchronize({ "STU_ARCHIVES_REGISTER", "STU_STUDENT", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT", "UDF_CANTON" })
public class StudentRoll {

	@Id
	private String archivesRegisterId;

	// Concatenated in SQL as the year cast to text, an underscore and the semester code, so
	// academic year 2026 with semester code 1 reads 2026_1. This entity has no separate year and
	// semester fields, so filters must match this string.
	private String academicYearSemester;

	// Only the class's campus id is carried; no campus name is joined.
	private String campusId;

	private Integer grade;

	private String departmentId;

	private String departmentNo;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String trainingLevelCode;

	private String classId;

	private String className;

	private String userId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	private String nationCode;

	// DATE keeps only the day and drops any time part.
	@Temporal(TemporalType.DATE)
	private Date birthday;

	// Each name is null when the student's code for that level is null or matches no canton,
	// independently of the other two.
	private String province;

	private String city;

	private String area;

	private String idCard;

	private String archievesStatusCode;

	private String schoolStatusCode;

	// Comes from the archives register row, unlike StudentRegister, whose remark comes from the
	// registration record.
	private String remark;

	public String getArchivesRegisterId() {
		return archivesRegisterId;
	}

	public String getAcademicYearSemester() {
		return academicYearSemester;
	}

	public String getCampusId() {
		return campusId;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentNo() {
		return departmentNo;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public String getUserId() {
		return userId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public String getSexCode() {
		return sexCode;
	}

	public String getNationCode() {
		return nationCode;
	}

	public Date getBirthday() {
		return birthday;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getArea() {
		return area;
	}

	public String getIdCard() {
		return idCard;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public String getRemark() {
		return remark;
	}
}
