/*
 * Read-only list of teaching classes not marked deleted, used for bulk selection. It combines
 * course details and the opening department with four computed figures: teachers, students
 * enrolled in the attached administrative classes, students already chosen, and how many round
 * listings the course has in the term. Each figure is a correlated subquery run per teaching
 * class, and the week and section columns reuse the TeachingChoiceStudent fragments. Hibernate
 * flushes pending changes to every @Synchronize table before querying.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 统一选课的教学班(只读)
 * 视图: 未删除的理论教学班 ⨝ 课程 ⟕ 开课单位; teaNum 为任课教师数, classStuNum 为其行政班该学期的学生数,
 * choicedCourseNum 为课程列入同学年学期选课轮次的次数, 周次、节次见 TeachingChoiceStudent.WEEKS
 */
@Entity
@Immutable
@Subselect("select k.id as theoretical_task_id, k.academic_year, k.semester_code, k.course_id, c.course_no, c.name "
		+ "as course_name, c.credit, c.course_type_code, c.course_attribute_code, c.is_core_curriculum, "
		+ "k.teaching_class_no,"
		+ TeachingChoiceStudent.TEACHERS
		+ "as teacher_list, k.teaching_class_member_count, cast(k.choice_limit as int) as choice_limit,"
		+ TeachingChoiceStudent.CHOICED
		+ "as choiced_num, c.department_id as open_department_id, od.department_name as open_department_name, "
		+ "cast((select count(*) from CP_THEORETICAL_TEACHER x where x.theoretical_task_id = k.id) as int) as "
		+ "tea_num, cast((select count(*) from STU_ARCHIVES_REGISTER ar join CP_THEORETICAL_CLASS tc on "
		+ "tc.class_id = ar.class_id where tc.theoretical_task_id = k.id and ar.academic_year = k.academic_year "
		+ "and ar.semester_code = k.semester_code) as int) as class_stu_num, cast((select count(*) from "
		+ "CHOICE_COURSE cc join CHOICE_ROUND r on r.round_id = cc.round_id where cc.course_id = k.course_id and "
		+ "r.academic_year = k.academic_year and r.semester_code = k.semester_code) as int) as choiced_course_num, "
		+ "coalesce("
		+ TeachingChoiceStudent.WEEKS
		+ ", '') as week_list, coalesce("
		+ TeachingChoiceStudent.SECTIONS
		+ ", '') as section_list from CP_THEORETICAL_TASK k join TRAIN_COURSE c on c.course_id = k.course_id left "
		+ "join UDF_DEPARTMENT od on od.department_id = c.department_id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "TRAIN_COURSE", "UDF_DEPARTMENT", "CP_THEORETICAL_TEACHER", "CP_THEORETICAL_CLASS", "CP_SCHEDULING_TASK", "STU_ARCHIVES_REGISTER", "CHOICE_COURSE", "CHOICE_ROUND", "CHOICE_TEACHING_CLASS_STUDENT" })
public class BatchChoiceCourse {

	@Id
	private String theoreticalTaskId;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Double credit;

	private String courseTypeCode;

	private String courseAttributeCode;

	private Integer isCoreCurriculum;

	private String teachingClassNo;

	private String teacherList;

	private Integer teachingClassMemberCount;

	private Integer choiceLimit;

	private Integer choicedNum;

	// The course's own department, which may differ from the departments of the students in the
	// class. The name is null when that department row is absent, because the join is a left join.
	private String openDepartmentId;

	private String openDepartmentName;

	// Counts the CP_THEORETICAL_TEACHER rows for this class; it is 0, not null, when there are
	// none, since count(*) over no rows is 0.
	private Integer teaNum;

	// Adds up STU_ARCHIVES_REGISTER rows in the same year and semester over every class linked in
	// CP_THEORETICAL_CLASS; linked classes of 30 and 25 enrolled students give 55.
	private Integer classStuNum;

	// Counts CHOICE_COURSE rows for this course whose round is in the same year and semester; a
	// course listed in two rounds gives 2, and an unlisted one gives 0.
	private Integer choicedCourseNum;

	// Never null; the query turns a null list into an empty string, as it does for sectionList.
	private String weekList;

	private String sectionList;

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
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

	public String getCourseNo() {
		return courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public Double getCredit() {
		return credit;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public String getTeacherList() {
		return teacherList;
	}

	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}

	public Integer getChoiceLimit() {
		return choiceLimit;
	}

	public Integer getChoicedNum() {
		return choicedNum;
	}

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}

	public Integer getTeaNum() {
		return teaNum;
	}

	public Integer getClassStuNum() {
		return classStuNum;
	}

	public Integer getChoicedCourseNum() {
		return choicedCourseNum;
	}

	public String getWeekList() {
		return weekList;
	}

	public String getSectionList() {
		return sectionList;
	}
}
