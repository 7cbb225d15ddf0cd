/*
 * Read-only entity listing, per round, each course of the round together with each administrative
 * class on any non-deleted teaching task of that course in the round's year and semester. A course
 * of the round with no such task, or with a task that has no class, produces no row.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 选课轮次中学生可选的课程(只读)
 * 视图: 轮次的课程 ⨝ 课程 ⨝ 同学年学期该课程未删除的理论教学班的行政班, 每个轮次课程、行政班一行 ⟕ 开课单位
 */
@Entity
@Immutable
@Subselect("select distinct cc.choice_course_id || '_' || tc.class_id as id, cc.round_id, tc.class_id, c.course_id, "
		+ "c.course_no, c.name as course_name, c.credit, c.course_type_code, c.course_attribute_code, "
		+ "c.is_core_curriculum, od.department_name as open_department_name from CHOICE_COURSE cc join "
		+ "CHOICE_ROUND r on r.round_id = cc.round_id join TRAIN_COURSE c on c.course_id = cc.course_id join "
		+ "CP_THEORETICAL_TASK k on k.course_id = cc.course_id and k.academic_year = r.academic_year and "
		+ "k.semester_code = r.semester_code and k.is_deleted = 0 join CP_THEORETICAL_CLASS tc on "
		+ "tc.theoretical_task_id = k.id left join UDF_DEPARTMENT od on od.department_id = c.department_id")
@Synchronize({ "CHOICE_COURSE", "CHOICE_ROUND", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "CP_THEORETICAL_CLASS", "UDF_DEPARTMENT" })
public class StudentChoiceCourse {

	// Key choiceCourseId_classId. select distinct folds several tasks of one course that list the
	// same class into a single row.
	@Id
	private String id;

	private String roundId;

	// Administrative class attached to one of the course's teaching tasks.
	private String classId;

	private String courseId;

	private String courseNo;

	private String courseName;

	// Credit comes from the course, not from the task.
	private Double credit;

	private String courseTypeCode;

	private String courseAttributeCode;

	private Integer isCoreCurriculum;

	// Left-joined, so null when the course has no department row.
	private String openDepartmentName;

	public String getId() {
		return id;
	}

	public String getRoundId() {
		return roundId;
	}

	public String getClassId() {
		return classId;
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
