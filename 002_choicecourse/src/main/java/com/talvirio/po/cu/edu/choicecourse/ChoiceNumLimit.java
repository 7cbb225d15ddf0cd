/*
 * Read-only list of teaching classes not marked deleted, gathering what is needed to set a class's
 * enrolment cap. That covers the course and its department, the teachers, the teaching method, the
 * planned member count, the smallest scheduled room, the current cap, the arranged weeks and the
 * count already chosen. Hibernate flushes pending changes to the @Synchronize tables before
 * querying it.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教学班的选课人数上限(只读)
 * 视图: 未删除的理论教学班 ⨝ 课程 ⟕ 开课单位 ⟕ 授课方式(字典 GTA_TEACHINGMODE); departmentId 为开课单位;
 * minCapacity 为所排场地的最少座位数, choicedNum 为已选人数
 */
@Entity
@Immutable
@Subselect("select k.id as theoretical_task_id, k.academic_year, k.semester_code, c.department_id, "
		+ "od.department_name, k.course_id, c.course_no, c.name as course_name, k.teaching_class_no,"
		+ TeachingChoiceStudent.TEACHERS
		+ "as teacher_list, k.teaching_methods_code, tm.data_dictionary_name as teaching_methods_name, "
		+ "k.teaching_class_member_count, (select min(v.seat_count) from CP_SCHEDULING_TASK s join UDF_VENUE v on "
		+ "v.venue_id = s.venue_id where s.theoretical_task_id = k.id) as min_capacity, cast(k.choice_limit as "
		+ "int) as choice_limit, k.arrange_weeks,"
		+ TeachingChoiceStudent.CHOICED
		+ "as choiced_num from CP_THEORETICAL_TASK k join TRAIN_COURSE c on c.course_id = k.course_id left join "
		+ "UDF_DEPARTMENT od on od.department_id = c.department_id left join UDF_DICTIONARY tm on tm.parent_code = "
		+ "'GTA_TEACHINGMODE' and tm.code = k.teaching_methods_code where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "TRAIN_COURSE", "CP_THEORETICAL_TEACHER", "CP_SCHEDULING_TASK", "UDF_VENUE", "CHOICE_TEACHING_CLASS_STUDENT" })
public class ChoiceNumLimit {

	@Id
	private String theoreticalTaskId;

	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String teachingClassNo;

	private String teacherList;

	private String teachingMethodsCode;

	// Null when the code has no entry under GTA_TEACHINGMODE, because the dictionary join is a
	// left join.
	private String teachingMethodsName;

	private Integer teachingClassMemberCount;

	// Smallest seat count among the venues of this class's CP_SCHEDULING_TASK rows; rooms of 120
	// and 80 seats give 80. A class with no scheduled venue gives null. Unlike choiceLimit, it is
	// not cast in the query.
	private Integer minCapacity;

	// Cast to int in the query so it maps to this Integer.
	private Integer choiceLimit;

	// Read straight from CP_THEORETICAL_TASK; the query does not reformat it.
	private String arrangeWeeks;

	private Integer choicedNum;

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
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

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public String getTeacherList() {
		return teacherList;
	}

	public String getTeachingMethodsCode() {
		return teachingMethodsCode;
	}

	public String getTeachingMethodsName() {
		return teachingMethodsName;
	}

	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}

	public Integer getMinCapacity() {
		return minCapacity;
	}

	public Integer getChoiceLimit() {
		return choiceLimit;
	}

	public String getArrangeWeeks() {
		return arrangeWeeks;
	}

	public Integer getChoicedNum() {
		return choicedNum;
	}
}
