/*
 * Flattens practice groups into one read-only row per group member. Each CP_PRACTICAL_STUDENT row
 * is joined to its group and course with inner joins. It is then left-joined to the course's
 * department, the group's major and that major's department, the student and their class, and the
 * class's practice weeks. A missing lookup therefore shows up as a null field instead of dropping
 * the member.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 实践安排统计(只读)
 * 视图: 实践小组的学生 ⨝ 实践小组 ⨝ 环节 ⟕ 开课单位(k) ⟕ 专业及其院系 ⟕ 学生及其行政班 ⟕ 班级的实践周, 每个小组学生一行;
 * userIdlist 为小组指导教师的姓名, 以、分隔
 */
@Entity
@Immutable
@Subselect("select ps.practical_students_id as id, a.academic_year, a.semester_code, c.department_id as kdepartment_id, "
		+ "kd.department_name as kdepartment_name, m.department_id, d.department_name, a.major_id, m.major_name, a.grade, "
		+ "a.group_no, ci.class_name, c.course_no, c.name as course_name, c.tache_type_code, c.credit, c.week_num, (select "
		+ "listagg(t.teacher_name, '、') within group (order by t.teacher_no) from CP_PRACTICAL_TEACHER pt join "
		+ "UDF_TEACHER t on t.user_id = pt.teacher_id where pt.practical_arrange_id = a.practical_arrange_id) as "
		+ "user_idlist, st.student_no, st.student_name, w.practice_weeks from CP_PRACTICAL_STUDENT ps join "
		+ "CP_PRACTICAL_ARRANGE a on a.practical_arrange_id = ps.practical_arrange_id join TRAIN_COURSE c on c.course_id "
		+ "= a.course_id left join UDF_DEPARTMENT kd on kd.department_id = c.department_id left join UDF_MAJOR m on "
		+ "m.major_id = a.major_id left join UDF_DEPARTMENT d on d.department_id = m.department_id left join STU_STUDENT "
		+ "st on st.user_id = ps.student_id left join STU_CLASS_INFO ci on ci.class_id = st.class_id left join "
		+ "CP_LINK_CLASS_WEEK w on w.course_id = a.course_id and w.class_id = st.class_id and w.academic_year = "
		+ "a.academic_year and w.semester_code = a.semester_code")
@Synchronize({ "CP_PRACTICAL_STUDENT", "CP_PRACTICAL_ARRANGE", "CP_PRACTICAL_TEACHER", "TRAIN_COURSE", "STU_STUDENT", "STU_CLASS_INFO", "CP_LINK_CLASS_WEEK" })
public class PracticalArrangeStatistic {

	// The practical_students_id of the member row.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	// kdepartmentId and kdepartmentName belong to the course (c.department_id). They differ from
	// departmentId and departmentName, which come from the group's major.
	private String kdepartmentId;

	private String kdepartmentName;

	// Department of the group's major, not of the student's class.
	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private Integer grade;

	private Integer groupNo;

	// Class of the student, looked up through STU_STUDENT.class_id. It is null when the student or
	// class row is missing.
	private String className;

	private String courseNo;

	private String courseName;

	private String tacheTypeCode;

	private Float credit;

	// Copied from TRAIN_COURSE.week_num of the group's course.
	private Integer weekNum;

	// Holds the teacher_name values, not ids, of every CP_PRACTICAL_TEACHER row of this group,
	// ordered by teacher_no and joined with '、', so two teachers A and B give A、B. The same string
	// repeats on every member row of the group, and it is null when the group has no teachers.
	private String userIdlist;

	private String studentNo;

	private String studentName;

	// Taken from CP_LINK_CLASS_WEEK for the member's class and the group's course, year and
	// semester. It is null when the class has no such row or the student has no class.
	private String practiceWeeks;

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getKdepartmentId() {
		return kdepartmentId;
	}

	public String getKdepartmentName() {
		return kdepartmentName;
	}

	public String getDepartmentId() {
		return departmentId;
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

	public Integer getGrade() {
		return grade;
	}

	public Integer getGroupNo() {
		return groupNo;
	}

	public String getClassName() {
		return className;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public Float getCredit() {
		return credit;
	}

	public Integer getWeekNum() {
		return weekNum;
	}

	public String getUserIdlist() {
		return userIdlist;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public String getPracticeWeeks() {
		return practiceWeeks;
	}
}
