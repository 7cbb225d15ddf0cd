/*
 * Read-only entity with one row per CHOICE_TEACHING_CLASS_STUDENT record, that is per student
 * placed in a teaching class, with the task, teacher list and course attributes attached. Task and
 * course are inner joins, so a record whose task or course row is missing drops out. No is_deleted
 * filter is applied to the task here. The teacher fragment from TeachingChoiceStudent is spliced
 * into the select list and must carry its own spacing before 'as teacher_list'.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生的选课明细(只读)
 * 视图: 选课结果 ⨝ 理论教学班 ⨝ 课程 ⟕ 开课单位; choiceWayName 为选课方式的名称
 */
@Entity
@Immutable
@Subselect("select s.teaching_class_student_id, s.academic_year, s.semester_code, s.user_id, s.round_id, "
		+ "s.choice_way, case s.choice_way when 1 then '系统选课' when 2 then '学生选课' end as choice_way_name, "
		+ "s.is_adjust, k.id as theoretical_task_id, k.teaching_class_no,"
		+ TeachingChoiceStudent.TEACHERS
		+ "as teacher_list, k.course_id, c.course_no, c.name as course_name, c.credit, c.course_type_code, "
		+ "c.course_attribute_code, c.is_core_curriculum, od.department_name as open_department_name from "
		+ "CHOICE_TEACHING_CLASS_STUDENT s join CP_THEORETICAL_TASK k on k.id = s.theoretical_task_id join "
		+ "TRAIN_COURSE c on c.course_id = k.course_id left join UDF_DEPARTMENT od on od.department_id = "
		+ "c.department_id")
@Synchronize({ "CHOICE_TEACHING_CLASS_STUDENT", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "UDF_DEPARTMENT", "CP_THEORETICAL_TEACHER" })
public class StudentChoiceDetail {

	@Id
	private String teachingClassStudentId;

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String roundId;

	private Integer choiceWay;

	// Derived by a case on choiceWay: 1 gives 系统选课, 2 gives 学生选课, and any other value or null
	// gives null.
	private String choiceWayName;

	private Integer isAdjust;

	// Id of the teaching task; the same value as theoretical_task_id in the choice record.
	private String theoreticalTaskId;

	private String teachingClassNo;

	// Built by the spliced teacher fragment. CP_THEORETICAL_TEACHER is in the sync list, so
	// pending teacher changes are flushed before this view is read.
	private String teacherList;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Double credit;

	private String courseTypeCode;

	private String courseAttributeCode;

	private Integer isCoreCurriculum;

	private String openDepartmentName;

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

	public String getRoundId() {
		return roundId;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public String getChoiceWayName() {
		return choiceWayName;
	}

	public Integer getIsAdjust() {
		return isAdjust;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public String getTeacherList() {
		return teacherList;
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

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}
}
