/*
 * Lists every student of every practical group as a read-only entity, one row per
 * CP_PRACTICAL_STUDENT row. Each membership is inner-joined to its group and the group's course,
 * then left-joined to the major, department, student and class. A correlated subquery collects the
 * group's teacher ids. Because the student side is a left join, a membership whose student record
 * is missing still appears, with studentNo, studentName, classId and className null.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 实践小组的学生(只读)
 * 视图: 小组学生 ⨝ 实践小组 ⨝ 课程 ⟕ 专业及其院系 ⟕ 学生及其行政班(007_studentarchives); teacherIds 为小组指导教师 id
 */
@Entity
@Immutable
@Subselect("select ps.practical_students_id as id, a.practical_arrange_id, a.academic_year, a.semester_code, "
		+ "a.course_id, c.tache_type_code, a.grade, m.department_id, d.department_name, m.major_name, "
		+ "ps.student_id, st.student_no, st.student_name, st.class_id, ci.class_name, (select listagg(pt.teacher_id, ',') "
		+ "within group (order by pt.teacher_id) from CP_PRACTICAL_TEACHER pt where pt.practical_arrange_id = "
		+ "a.practical_arrange_id) as teacher_ids from CP_PRACTICAL_STUDENT ps join CP_PRACTICAL_ARRANGE a on "
		+ "a.practical_arrange_id = ps.practical_arrange_id join TRAIN_COURSE c on c.course_id = a.course_id "
		+ "left join UDF_MAJOR m on m.major_id = a.major_id left join UDF_DEPARTMENT d on d.department_id = "
		+ "m.department_id left join STU_STUDENT st on st.user_id = ps.student_id left join STU_CLASS_INFO ci on "
		+ "ci.class_id = st.class_id")
@Synchronize({ "CP_PRACTICAL_STUDENT", "CP_PRACTICAL_ARRANGE", "CP_PRACTICAL_TEACHER", "TRAIN_COURSE", "STU_STUDENT", "STU_CLASS_INFO" })
public class PracticalTacheStudent {

	// The membership row's own id, not the group id, so several rows share one practicalArrangeId.
	@Id
	private String id;

	private String practicalArrangeId;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String tacheTypeCode;

	private Integer grade;

	// Comes from the group's major, so it and departmentName are null when the group has no
	// matching major.
	private String departmentId;

	private String departmentName;

	private String majorName;

	private String studentId;

	private String studentNo;

	private String studentName;

	// Looked up through the student's own record, not through the group, so it and className
	// follow the student's current class.
	private String classId;

	private String className;

	// Raw teacher ids of the group, sorted as strings and joined with commas: ids "b" and "a" give
	// "a,b". It is not joined to UDF_TEACHER, so ids without a teacher record still appear. A
	// group with no teachers gives null.
	private String teacherIds;

	public String getId() {
		return id;
	}

	public String getPracticalArrangeId() {
		return practicalArrangeId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getStudentId() {
		return studentId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public String getTeacherIds() {
		return teacherIds;
	}
}
