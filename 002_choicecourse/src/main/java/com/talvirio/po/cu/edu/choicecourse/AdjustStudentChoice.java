/*
 * Read-only view of each course choice a student holds in a term, one row per
 * CHOICE_TEACHING_CLASS_STUDENT record, joined to its teaching class, course and student. Each row
 * also carries the student's totals for the term and the credit and course-count ceilings set for
 * the student's grade and major, so a caller can check a choice against limits with no further
 * query. The class used for that lookup is the term's enrolment class, falling back to the
 * student's own class. Hibernate flushes pending changes to the @Synchronize tables before
 * querying.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生的选课结果(调整选课; 只读)
 * 视图: 选课结果 ⨝ 理论教学班 ⨝ 课程 ⨝ 学生 ⟕ 课程类别(字典 GTA_COURSE_CATEGORY) ⟕ 该学期的班级的年级专业的最高上限;
 * choicedCourseCount、choicedCredit 为学生该学期已选的门数、学分
 */
@Entity
@Immutable
@Subselect("select s.teaching_class_student_id, s.academic_year, s.semester_code, s.user_id, st.student_no, "
		+ "st.student_name, k.course_id, c.course_no, c.name as course_name, ct.data_dictionary_name as "
		+ "course_type_name, k.id as theoretical_task_id, k.teaching_class_no, s.choice_way, case s.choice_way "
		+ "when 1 then '系统选课' when 2 then '学生选课' end as choice_way_name, c.credit, c.is_core_curriculum, "
		+ "cast(k.choice_limit as int) as choice_limit,"
		+ TeachingChoiceStudent.TEACHERS
		+ "as teacher_list,"
		+ TeachingChoiceStudent.CHOICED
		+ "as choiced_num, cast((select count(*) from CHOICE_TEACHING_CLASS_STUDENT z where z.user_id = s.user_id "
		+ "and z.academic_year = s.academic_year and z.semester_code = s.semester_code) as int) as "
		+ "choiced_course_count, (select sum(zc.credit) from CHOICE_TEACHING_CLASS_STUDENT z join "
		+ "CP_THEORETICAL_TASK zk on zk.id = z.theoretical_task_id join TRAIN_COURSE zc on zc.course_id = "
		+ "zk.course_id where z.user_id = s.user_id and z.academic_year = s.academic_year and z.semester_code = "
		+ "s.semester_code) as choiced_credit, l.credit_limit, l.course_num_limit from "
		+ "CHOICE_TEACHING_CLASS_STUDENT s join CP_THEORETICAL_TASK k on k.id = s.theoretical_task_id join "
		+ "TRAIN_COURSE c on c.course_id = k.course_id join STU_STUDENT st on st.user_id = s.user_id left join "
		+ "STU_ARCHIVES_REGISTER ar on ar.user_id = s.user_id and ar.academic_year = s.academic_year and "
		+ "ar.semester_code = s.semester_code left join STU_CLASS_INFO ci on ci.class_id = coalesce(ar.class_id, "
		+ "st.class_id) left join UDF_DICTIONARY ct on ct.parent_code = 'GTA_COURSE_CATEGORY' and ct.code = "
		+ "c.course_type_code left join CHOICE_CREDIT_AND_NUM_LIMIT l on l.academic_year = s.academic_year and "
		+ "l.semester_code = s.semester_code and l.grade = ci.grade and l.major_id = ci.major_id and "
		+ "l.course_type_code = 'TopCreditLimit'")
@Synchronize({ "CHOICE_TEACHING_CLASS_STUDENT", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "STU_STUDENT", "STU_ARCHIVES_REGISTER", "STU_CLASS_INFO", "UDF_DICTIONARY", "CP_THEORETICAL_TEACHER", "CHOICE_CREDIT_AND_NUM_LIMIT" })
public class AdjustStudentChoice {

	@Id
	private String teachingClassStudentId;

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String studentNo;

	private String studentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String courseTypeName;

	private String theoreticalTaskId;

	private String teachingClassNo;

	// Decoded into choiceWayName by the query: 1 gives 系统选课 (system), 2 gives 学生选课 (student), and
	// any other value, null included, gives a null name.
	private Integer choiceWay;

	private String choiceWayName;

	private Double credit;

	private Integer isCoreCurriculum;

	// Cast to int in the query so it maps to this Integer.
	private Integer choiceLimit;

	private String teacherList;

	private Integer choicedNum;

	// Counts every choice row of this student in the same year and semester, this row included, so
	// it is at least 1, and it repeats on each of the student's rows; three choices give 3 on all
	// three rows.
	private Integer choicedCourseCount;

	// Sum of course credits over the same rows as choicedCourseCount; choices of 2, 3 and 1.5
	// credits give 6.5 on each row. SQL sum skips null credits.
	private Double choicedCredit;

	// Taken from the CHOICE_CREDIT_AND_NUM_LIMIT row with course_type_code 'TopCreditLimit' for
	// the term and the class's grade and major. It is null, along with courseNumLimit, when no
	// such row exists or no class is found.
	private Double creditLimit;

	private Integer courseNumLimit;

	public String getTeachingClassStudentId() {
		return teachingClassStudentId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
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

	public String getCourseId() {
		return courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getCourseTypeName() {
		return courseTypeName;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public String getChoiceWayName() {
		return choiceWayName;
	}

	public Double getCredit() {
		return credit;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public Integer getChoiceLimit() {
		return choiceLimit;
	}

	public String getTeacherList() {
		return teacherList;
	}

	public Integer getChoicedNum() {
		return choicedNum;
	}

	public Integer getChoicedCourseCount() {
		return choicedCourseCount;
	}

	public Double getChoicedCredit() {
		return choicedCredit;
	}

	public Double getCreditLimit() {
		return creditLimit;
	}

	public Integer getCourseNumLimit() {
		return courseNumLimit;
	}
}
