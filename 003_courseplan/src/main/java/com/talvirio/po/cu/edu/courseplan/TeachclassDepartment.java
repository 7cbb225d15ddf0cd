/*
 * Maps a read-only Hibernate entity listing non-deleted theoretical teaching classes with their
 * course, offering department and requested campus, building and room. The query returns one row
 * per teaching class and teacher. Course credit and periods come from the course record, while
 * weekly hours, weeks, class size and room requirements come from the teaching class. Aggregated
 * teacher columns repeat on every row of a class, and the per-row teacher name and number vary.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 理论任务按开课单位(只读)
 * 视图: 未删除的理论教学班 ⨝ 课程 ⟕ 开课单位 ⟕ 校区、楼宇、场地 ⟕ 任课教师, 每个教学班、教师一行(id 为教学班 id)
 */
@Entity
@Immutable
@Subselect("select k.id, k.academic_year, k.semester_code, kd.department_name, c.department_id, c.name as "
		+ "course_name, c.course_no, c.credit, c.total_period, c.theory_period, c.experi_period, "
		+ "c.practice_period, c.other_period, k.teaching_methods_code, k.weekly_hours, k.contin_blwdwn_count, "
		+ "k.arrange_weeks, k.single_or_double_week, c.check_way_code, k.teaching_class_no, "
		+ "k.teaching_class_member_count, k.teachroom_type_code, cp.campus_name, b.building_name, v.venue_name "
		+ "as teachroom_name, k.solid_line_section, k.forbidden_line_section,"
		+ ScheduleClassView.TEACHER_IDS
		+ "as teacher_id_all,"
		+ ScheduleClassView.TEACHER_NAMES
		+ "as teacher_name_all, t.teacher_name, t.teacher_no from CP_THEORETICAL_TASK k join TRAIN_COURSE c on "
		+ "c.course_id = k.course_id left join UDF_DEPARTMENT kd on kd.department_id = c.department_id left "
		+ "join UDF_CAMPUS cp on cp.campus_id = k.campus_id left join UDF_BUILDING b on b.building_id = "
		+ "k.building_id left join UDF_VENUE v on v.venue_id = k.teachroom_id left join CP_THEORETICAL_TEACHER "
		+ "x on x.theoretical_task_id = k.id left join UDF_TEACHER t on t.user_id = x.teacher_id where "
		+ "k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "CP_THEORETICAL_TEACHER", "TRAIN_COURSE", "UDF_TEACHER" })
public class TeachclassDepartment {

	// Holds the teaching class id, which repeats across that class's teacher rows rather than
	// being unique per row.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String departmentName;

	private String departmentId;

	private String courseName;

	private String courseNo;

	// Taken from the course row, as are the four period fields below, and held as Float.
	private Float credit;

	private Float totalPeriod;

	private Float theoryPeriod;

	private Float experiPeriod;

	private Float practicePeriod;

	private Float otherPeriod;

	private String teachingMethodsCode;

	private Integer weeklyHours;

	private Integer continBlwdwnCount;

	// Holds the teaching class's own week arrangement, not any scheduling result's week list.
	private String arrangeWeeks;

	private Integer singleOrDoubleWeek;

	private String checkWayCode;

	private String teachingClassNo;

	private Integer teachingClassMemberCount;

	private String teachroomTypeCode;

	// Named from the teaching class's requested campus, building and teachroom through left joins,
	// so each is null when the class sets no id or the id matches nothing.
	private String campusName;

	private String buildingName;

	private String teachroomName;

	// Holds the teaching class's solid and forbidden section settings, passed through unchanged
	// from CP_THEORETICAL_TASK.
	private String solidLineSection;

	private String forbiddenLineSection;

	// Produced by a ScheduleClassView fragment at the level of the teaching class, so every
	// teacher row of one class carries the same value; teacherNameAll works the same way.
	private String teacherIdAll;

	private String teacherNameAll;

	// Comes from the left join on CP_THEORETICAL_TEACHER and UDF_TEACHER; a class with no teacher
	// yields one row in which this and teacherNo are null.
	private String teacherName;

	private String teacherNo;

	// JPA needs a no-argument constructor to build instances when it loads rows.
	public TeachclassDepartment() {
	}

	// Fills every column except the per-row teacherName and teacherNo, so instances made this way
	// describe the class with its aggregated teachers only.
	public TeachclassDepartment(String id, Integer academicYear, String semesterCode, String departmentName, String departmentId, String courseName, String courseNo, Float credit, Float totalPeriod, Float theoryPeriod, Float experiPeriod, Float practicePeriod, Float otherPeriod, String teachingMethodsCode, Integer weeklyHours, Integer continBlwdwnCount, String arrangeWeeks, Integer singleOrDoubleWeek, String checkWayCode, String teachingClassNo, Integer teachingClassMemberCount, String teachroomTypeCode, String campusName, String buildingName, String teachroomName, String solidLineSection, String forbiddenLineSection, String teacherIdAll, String teacherNameAll) {
		this.id = id;
		this.academicYear = academicYear;
		this.semesterCode = semesterCode;
		this.departmentName = departmentName;
		this.departmentId = departmentId;
		this.courseName = courseName;
		this.courseNo = courseNo;
		this.credit = credit;
		this.totalPeriod = totalPeriod;
		this.theoryPeriod = theoryPeriod;
		this.experiPeriod = experiPeriod;
		this.practicePeriod = practicePeriod;
		this.otherPeriod = otherPeriod;
		this.teachingMethodsCode = teachingMethodsCode;
		this.weeklyHours = weeklyHours;
		this.continBlwdwnCount = continBlwdwnCount;
		this.arrangeWeeks = arrangeWeeks;
		this.singleOrDoubleWeek = singleOrDoubleWeek;
		this.checkWayCode = checkWayCode;
		this.teachingClassNo = teachingClassNo;
		this.teachingClassMemberCount = teachingClassMemberCount;
		this.teachroomTypeCode = teachroomTypeCode;
		this.campusName = campusName;
		this.buildingName = buildingName;
		this.teachroomName = teachroomName;
		this.solidLineSection = solidLineSection;
		this.forbiddenLineSection = forbiddenLineSection;
		this.teacherIdAll = teacherIdAll;
		this.teacherNameAll = teacherNameAll;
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

	public String getDepartmentName() {
		return departmentName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public Float getCredit() {
		return credit;
	}

	public Float getTotalPeriod() {
		return totalPeriod;
	}

	public Float getTheoryPeriod() {
		return theoryPeriod;
	}

	public Float getExperiPeriod() {
		return experiPeriod;
	}

	public Float getPracticePeriod() {
		return practicePeriod;
	}

	public Float getOtherPeriod() {
		return otherPeriod;
	}

	public String getTeachingMethodsCode() {
		return teachingMethodsCode;
	}

	public Integer getWeeklyHours() {
		return weeklyHours;
	}

	public Integer getContinBlwdwnCount() {
		return continBlwdwnCount;
	}

	public String getArrangeWeeks() {
		return arrangeWeeks;
	}

	public Integer getSingleOrDoubleWeek() {
		return singleOrDoubleWeek;
	}

	public String getCheckWayCode() {
		return checkWayCode;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}

	public String getTeachroomTypeCode() {
		return teachroomTypeCode;
	}

	public String getCampusName() {
		return campusName;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getTeachroomName() {
		return teachroomName;
	}

	public String getSolidLineSection() {
		return solidLineSection;
	}

	public String getForbiddenLineSection() {
		return forbiddenLineSection;
	}

	public String getTeacherIdAll() {
		return teacherIdAll;
	}

	public String getTeacherNameAll() {
		return teacherNameAll;
	}

	public String getTeacherName() {
		return teacherName;
	}

	// Null for a class with no teacher and for objects built by the long constructor.
	public String getTeacherNo() {
		return teacherNo;
	}
}
