/*
 * Read-only Hibernate entity over an aggregate query. It adds up the credits and counts the
 * courses each student has chosen per academic year, semester, course type, course attribute and
 * core flag. @Synchronize makes Hibernate flush pending writes to the three tables before it reads
 * this entity, so the totals include choices made earlier in the session.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生已选的学分与门数(只读)
 * 视图: 选课结果 ⨝ 理论教学班 ⨝ 课程, 按学生、学年学期、课程类别、课程属性、是否通识课(curriculum)合计
 */
@Entity
@Immutable
@Subselect("select s.user_id || '_' || cast(s.academic_year as varchar) || '_' || s.semester_code || '_' || "
		+ "coalesce(c.course_type_code, '') || '_' || coalesce(c.course_attribute_code, '') || '_' || "
		+ "cast(coalesce(c.is_core_curriculum, 0) as varchar) as id, s.academic_year, s.semester_code, s.user_id, "
		+ "c.course_type_code, c.course_attribute_code, coalesce(c.is_core_curriculum, 0) as curriculum, "
		+ "sum(c.credit) as choiced_credit, cast(count(*) as int) as choiced_course_count from "
		+ "CHOICE_TEACHING_CLASS_STUDENT s join CP_THEORETICAL_TASK k on k.id = s.theoretical_task_id join "
		+ "TRAIN_COURSE c on c.course_id = k.course_id group by s.user_id, s.academic_year, s.semester_code, "
		+ "c.course_type_code, c.course_attribute_code, coalesce(c.is_core_curriculum, 0)")
@Synchronize({ "CHOICE_TEACHING_CLASS_STUDENT", "CP_THEORETICAL_TASK", "TRAIN_COURSE" })
public class StudentChoiceCreditNumLimit {

	// Built from the group keys joined by '_', with null type or attribute as empty strings and a
	// null core flag as 0. For example, user u1 in 2026 term 1, type 2, attribute 1, flag 0 gives
	// "u1_2026_1_2_1_0".
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String courseTypeCode;

	private String courseAttributeCode;

	// A null core flag is read as 0, so courses with null and with 0 fall into one group.
	private Integer curriculum;

	// Sum of the course credits over the group's choice rows; two 3-credit choices give 6.0.
	private Double choicedCredit;

	// Number of choice rows in the group, counting every row.
	private Integer choicedCourseCount;

	public String getId() {
		return id;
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

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public Integer getCurriculum() {
		return curriculum;
	}

	public Double getChoicedCredit() {
		return choicedCredit;
	}

	public Integer getChoicedCourseCount() {
		return choicedCourseCount;
	}
}
