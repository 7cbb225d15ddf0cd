/*
 * A read-only view with one row per student course-selection record and per scheduling result of
 * the selected theoretical task. Inner joins require the task, course, scheduling task and student
 * to exist. Left joins add the class, campus, building and venue, which can be null. The class is
 * the one registered in STU_ARCHIVES_REGISTER for that year and semester, falling back to the
 * student's own class_id. Correlated subqueries add the term's publish status, the class's
 * practice weeks and the task's teacher names. @Synchronize lists tables the query reads so that
 * pending changes to them flush before a query runs.
 */
package com.talvirio.po.cu.edu.studentservice;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生的学期课表(只读)
 * 视图: 选课结果 ⨝ 理论教学班 ⨝ 课程 ⨝ 排课结果 ⨝ 学生 ⟕ 该学期的班级(没有时取学生的班级) ⟕ 校区、楼宇、场地, 每个选课结果、排课结果一行;
 * publishStatus 为该学期课表的发布状态(没有时为 0), practiceWeek 为班级该学期的实践周: 环节名（第周次周）, 逗号分隔
 */
@Entity
@Immutable
@Subselect("select s2.scheduling_task_id || '_' || s.user_id as id, s.academic_year, s.semester_code, s.user_id as "
		+ "student_id, st.student_no, st.student_name, ci.class_name, coalesce((select max(pb.publish_status) from "
		+ "CP_SCHEDULE_PUBLISH pb join CP_TIME_SETTINGS ts on ts.time_settings_id = pb.time_settings_id where "
		+ "ts.academic_year = s.academic_year and ts.semester_code = s.semester_code), 0) as publish_status, "
		+ "(select listagg(wc.name || '（第' || w.practice_weeks || '周）', ',') within group (order by wc.course_no) "
		+ "from CP_LINK_CLASS_WEEK w join TRAIN_COURSE wc on wc.course_id = w.course_id where w.class_id = "
		+ "ci.class_id and w.academic_year = s.academic_year and w.semester_code = s.semester_code) as "
		+ "practice_week, c.course_no, c.name as course_name, k.teaching_class_no, (select listagg(t.teacher_name, "
		+ "',') within group (order by t.teacher_no) from CP_THEORETICAL_TEACHER x join UDF_TEACHER t on t.user_id "
		+ "= x.teacher_id where x.theoretical_task_id = k.id) as teachers, s2.course_arrange_weekly, "
		+ "s2.course_arrange_section, s2.single_or_double_week, cp.campus_name, b.building_name, v.venue_name from "
		+ "CHOICE_TEACHING_CLASS_STUDENT s join CP_THEORETICAL_TASK k on k.id = s.theoretical_task_id join "
		+ "TRAIN_COURSE c on c.course_id = k.course_id join CP_SCHEDULING_TASK s2 on s2.theoretical_task_id = k.id "
		+ "join STU_STUDENT st on st.user_id = s.user_id left join STU_ARCHIVES_REGISTER ar on ar.user_id = "
		+ "s.user_id and ar.academic_year = s.academic_year and ar.semester_code = s.semester_code left join "
		+ "STU_CLASS_INFO ci on ci.class_id = coalesce(ar.class_id, st.class_id) left join UDF_CAMPUS cp on "
		+ "cp.campus_id = s2.campus_id left join UDF_BUILDING b on b.building_id = s2.building_id left join "
		+ "UDF_VENUE v on v.venue_id = s2.venue_id")
@Synchronize({ "CHOICE_TEACHING_CLASS_STUDENT", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "CP_SCHEDULING_TASK", "STU_STUDENT", "STU_ARCHIVES_REGISTER", "STU_CLASS_INFO", "CP_SCHEDULE_PUBLISH", "CP_TIME_SETTINGS", "CP_LINK_CLASS_WEEK", "CP_THEORETICAL_TEACHER" })
public class StudentSchedule {

	// Made of scheduling_task_id, an underscore and user_id; for example, scheduling task S5 and
	// student U9 give "S5_U9".
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String studentId;

	private String studentNo;

	private String studentName;

	// Null when neither the registered class nor the student's own class matches a STU_CLASS_INFO
	// row.
	private String className;

	// The highest publish_status over the CP_SCHEDULE_PUBLISH rows whose time settings match the
	// year and semester; coalesce turns no match into 0, so the query never returns null here.
	private Integer publishStatus;

	// For example, links to courses named X (week 17) and Y (week 18) give "X（第17周）,Y（第18周）",
	// ordered by course number; listagg yields null when the class has no link rows.
	private String practiceWeek;

	private String courseNo;

	private String courseName;

	private String teachingClassNo;

	// Teacher names joined by commas in teacher-number order; CP_THEORETICAL_TEACHER.teacher_id is
	// matched to UDF_TEACHER.user_id, and the value is null when the task has no teacher rows.
	private String teachers;

	private String courseArrangeWeekly;

	private String courseArrangeSection;

	private Integer singleOrDoubleWeek;

	// This field, buildingName and venueName come from left joins on the scheduling task's ids, so
	// each is null when its id is absent or unmatched.
	private String campusName;

	private String buildingName;

	private String venueName;

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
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

	public String getClassName() {
		return className;
	}

	public Integer getPublishStatus() {
		return publishStatus;
	}

	public String getPracticeWeek() {
		return practiceWeek;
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

	public String getTeachers() {
		return teachers;
	}

	public String getCourseArrangeWeekly() {
		return courseArrangeWeekly;
	}

	public String getCourseArrangeSection() {
		return courseArrangeSection;
	}

	public Integer getSingleOrDoubleWeek() {
		return singleOrDoubleWeek;
	}

	public String getCampusName() {
		return campusName;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getVenueName() {
		return venueName;
	}
}
