/*
 * Read-only view with one row per scheduling task and class. It joins CP_SCHEDULING_TASK to
 * undeleted theoretical tasks, their course and their class list, with building and venue joined
 * optionally. Parts of the select list and the join come from ScheduleClassView constants, so that
 * class shapes the SQL text as well.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 班级课表(只读)
 * 视图: 排课结果 ⨝ 未删除的理论教学班 ⨝ 课程 ⨝ 教学班的行政班(见 ScheduleClassView.CLASSES) ⟕ 楼宇、场地, 每个排课结果、班级一行;
 * weekNo 为 ,周次列表, (按 LIKE 查某周: %,3,%); practiceWeek 为班级该学期的实践周: 环节名（第周次周）, 逗号分隔
 */
@Entity
@Immutable
@Subselect("select s.scheduling_task_id || '_' || cls.class_id as id, s.academic_year, s.semester_code, ',' || "
		+ "s.course_arrange_week_list || ',' as week_no, cls.class_id, cls.campus_id, cls.department_id, "
		+ "cls.department_name, cls.grade, cls.major_id, cls.major_name, c.is_core_curriculum, (select "
		+ "listagg(wc.name || '（第' || w.practice_weeks || '周）', ',') within group (order by wc.course_no) from "
		+ "CP_LINK_CLASS_WEEK w join TRAIN_COURSE wc on wc.course_id = w.course_id where w.class_id = "
		+ "cls.class_id and w.academic_year = s.academic_year and w.semester_code = s.semester_code) as "
		+ "practice_week, k.id as theoretical_task_id, c.name as course_name,"
		+ ScheduleClassView.TASK_TEACHER_NAMES
		+ "as teachers, s.course_arrange_weekly, s.course_arrange_section, s.single_or_double_week, "
		+ "b.building_name, v.venue_name, cls.class_name from CP_SCHEDULING_TASK s join CP_THEORETICAL_TASK k "
		+ "on k.id = s.theoretical_task_id join TRAIN_COURSE c on c.course_id = k.course_id join"
		+ ScheduleClassView.CLASSES
		+ "cls on cls.theoretical_task_id = k.id left join UDF_BUILDING b on b.building_id = s.building_id left "
		+ "join UDF_VENUE v on v.venue_id = s.venue_id where k.is_deleted = 0")
@Synchronize({ "CP_SCHEDULING_TASK", "CP_SCHEDULE_TEACHER", "CP_THEORETICAL_TASK", "CP_THEORETICAL_TEACHER", "TRAIN_COURSE", "CP_THEORETICAL_CLASS", "STU_CLASS_INFO", "CP_LINK_CLASS_WEEK" })
public class ClassSchedule {

	// Formed from scheduling_task_id and class_id joined by an underscore, so one task spread
	// across several classes yields several rows.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	// The list is wrapped in commas so that each week sits between delimiters; "2,13" becomes
	// ",2,13,", and searching for week 3 then misses 13.
	private String weekNo;

	private String classId;

	private String campusId;

	private String departmentId;

	private String departmentName;

	private Integer grade;

	private String majorId;

	private String majorName;

	private Integer isCoreCurriculum;

	// A correlated subquery lists every practice week of the class in the term, across all
	// courses, ordered by course_no; the same text therefore repeats on each row of that class,
	// and it is null when there is none.
	private String practiceWeek;

	private String theoreticalTaskId;

	private String courseName;

	private String teachers;

	private String courseArrangeWeekly;

	private String courseArrangeSection;

	private Integer singleOrDoubleWeek;

	// Building and venue are left-joined, so their names are null for a task with no building or
	// venue.
	private String buildingName;

	private String venueName;

	private String className;

	// Hibernate needs a no-arg constructor, and declaring the five-argument one removes the
	// implicit default, so this one must stay.
	public ClassSchedule() {
	}

	// Sets only the class id, class name, department name, grade and major name; every other field
	// stays null, so such an instance carries no schedule data.
	public ClassSchedule(String classId, String className, String departmentName, Integer grade, String majorName) {
		this.classId = classId;
		this.className = className;
		this.departmentName = departmentName;
		this.grade = grade;
		this.majorName = majorName;
	}

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getWeekNo() {
		return weekNo;
	}

	public String getClassId() {
		return classId;
	}

	public String getCampusId() {
		return campusId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public String getPracticeWeek() {
		return practiceWeek;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public String getCourseName() {
		return courseName;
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

	public String getBuildingName() {
		return buildingName;
	}

	public String getVenueName() {
		return venueName;
	}

	public String getClassName() {
		return className;
	}
}
