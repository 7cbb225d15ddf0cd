/*
 * Read-only list of courses planned for each grade-major and term. Each plan is paired with every
 * CHOICE_COURSE entry for that course in a round of the same year and semester. A plan with no
 * such entry still appears once, with a null choiceCourseId, so the view covers both listed and
 * unlisted courses. Inner joins drop plans whose grade-major, major or course is missing, and the
 * course_or_tache filter keeps only rows where it equals 1.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 选课课程(只读)
 * 视图: 生效的开课计划(tempFlag = 0)的课程(不含环节) ⨝ 年级专业 ⨝ 专业 ⨝ 课程 ⟕ 开课单位 ⟕ 同学年学期各选课轮次中的该课程;
 * departmentId 为年级专业的院系, openDepartmentId 为开课单位; 课程未列入轮次时 roundId 为空
 */
@Entity
@Immutable
@Subselect("select p.startclass_plan_id || '_' || coalesce(cc.choice_course_id, '') as id, cc.round_id, "
		+ "cc.choice_course_id, p.academic_year, p.semester_code, gm.grade, gm.major_id, m.department_id, "
		+ "m.training_level_code, c.course_id, c.course_no, c.name as course_name, c.credit, c.department_id as "
		+ "open_department_id, od.department_name as open_department_name, p.check_way_code, p.is_core_curriculum "
		+ "from TRAIN_START_CLASS_PLAN p join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = p.grade_major_id join "
		+ "UDF_MAJOR m on m.major_id = gm.major_id join TRAIN_COURSE c on c.course_id = p.course_id left join "
		+ "UDF_DEPARTMENT od on od.department_id = c.department_id left join CHOICE_COURSE cc on cc.course_id = "
		+ "p.course_id and cc.round_id in (select r.round_id from CHOICE_ROUND r where r.academic_year = "
		+ "p.academic_year and r.semester_code = p.semester_code) where p.temp_flag = 0 and c.course_or_tache = 1")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_GRADE_MAJOR", "UDF_MAJOR", "UDF_DEPARTMENT", "TRAIN_COURSE", "CHOICE_COURSE", "CHOICE_ROUND" })
public class ChoiceOpenCourse {

	// Built as startclass_plan_id, an underscore and the choice-course id. Plan P1 listed through
	// choice courses C1 and C2 gives rows P1_C1 and P1_C2, and an unlisted plan gives P1_ alone.
	@Id
	private String id;

	private String roundId;

	// The match uses course_id only, not grade or major, so a course listed in a round appears on
	// the plan rows of every grade-major that plans it.
	private String choiceCourseId;

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	private String majorId;

	private String departmentId;

	private String trainingLevelCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Double credit;

	private String openDepartmentId;

	private String openDepartmentName;

	private String checkWayCode;

	// Taken from the plan row, not the course, so it can differ from isCoreCurriculum in the other
	// views, which read it from TRAIN_COURSE.
	private Integer isCoreCurriculum;

	public String getId() {
		return id;
	}

	public String getRoundId() {
		return roundId;
	}

	public String getChoiceCourseId() {
		return choiceCourseId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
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

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}

	public String getCheckWayCode() {
		return checkWayCode;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}
}
