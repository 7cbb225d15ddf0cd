/*
 * Maps a read-only Hibernate entity listing non-deleted theoretical teaching classes per linked
 * offering plan and its grade and major, with course, location and teacher data. Rows multiply:
 * one per teaching class, linked plan and teacher, so a class tied to two plans and taught by two
 * teachers gives four rows. Inner joins through CP_THEORETICAL_STARTCLASS drop classes with no
 * plan link. Period figures and check way come from the plan, while credit and teaching details
 * come from the course and teaching class.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 理论任务按年级专业(只读)
 * 视图: 未删除的理论教学班 ⨝ 其开课计划 ⨝ 年级专业 ⨝ 专业 ⟕ 院系 ⨝ 课程 ⟕ 开课单位(department) ⟕ 校区、楼宇、场地 ⟕ 任课教师,
 * 每个教学班、开课计划、教师一行(学时、考核方式取开课计划的)
 */
@Entity
@Immutable
@Subselect("select k.id as theoretical_task_id, k.academic_year, k.semester_code, m.major_name, gm.major_id, "
		+ "kd.department_name as department, gm.grade, md.department_name, m.department_id, c.name as "
		+ "course_name, c.course_no, c.credit, p.total_period, p.theory_period, p.experi_period, "
		+ "p.practice_period, p.other_period, k.teaching_methods_code, k.weekly_hours, k.contin_blwdwn_count, "
		+ "k.arrange_weeks, k.single_or_double_week, p.check_way_code, k.teaching_class_no, "
		+ "k.teaching_class_member_count, k.teachroom_type_code, cp.campus_name, b.building_name, v.venue_name "
		+ "as teachroom_name, k.solid_line_section, k.forbidden_line_section,"
		+ ScheduleClassView.TEACHER_IDS
		+ "as teacher_id_all,"
		+ ScheduleClassView.TEACHER_NAMES
		+ "as teacher_name_all, t.teacher_name, t.teacher_no from CP_THEORETICAL_TASK k join "
		+ "CP_THEORETICAL_STARTCLASS ts on ts.theoretical_task_id = k.id join TRAIN_START_CLASS_PLAN p on "
		+ "p.startclass_plan_id = ts.startclass_plan_id join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = "
		+ "p.grade_major_id join UDF_MAJOR m on m.major_id = gm.major_id left join UDF_DEPARTMENT md on "
		+ "md.department_id = m.department_id join TRAIN_COURSE c on c.course_id = k.course_id left join "
		+ "UDF_DEPARTMENT kd on kd.department_id = c.department_id left join UDF_CAMPUS cp on cp.campus_id = "
		+ "k.campus_id left join UDF_BUILDING b on b.building_id = k.building_id left join UDF_VENUE v on "
		+ "v.venue_id = k.teachroom_id left join CP_THEORETICAL_TEACHER x on x.theoretical_task_id = k.id left "
		+ "join UDF_TEACHER t on t.user_id = x.teacher_id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "CP_THEORETICAL_STARTCLASS", "CP_THEORETICAL_TEACHER", "TRAIN_START_CLASS_PLAN", "TRAIN_GRADE_MAJOR", "TRAIN_COURSE", "UDF_TEACHER" })
public class TeachclassGradeMajor {

	// Holds the teaching class id, which repeats across the plan and teacher rows of one class
	// instead of naming a single row.
	@Id
	private String theoreticalTaskId;

	private Integer academicYear;

	private String semesterCode;

	private String majorName;

	private String majorId;

	// Holds the name of the course's offering department, not that of the major.
	private String department;

	// Holds the grade of the grade-major row behind the linked plan.
	private Integer grade;

	// Holds the name of the major's own department through a left join, so it is null when that
	// department row is missing.
	private String departmentName;

	// Holds the major's department id, unlike TeachclassDepartment, where departmentId is the
	// course's department.
	private String departmentId;

	private String courseName;

	private String courseNo;

	// Taken from the course, while the five period fields below come from the linked plan, so two
	// plans of one class can show different periods.
	private Float credit;

	private Float totalPeriod;

	private Float theoryPeriod;

	private Float experiPeriod;

	private Float practicePeriod;

	private Float otherPeriod;

	private String teachingMethodsCode;

	private Integer weeklyHours;

	private Integer continBlwdwnCount;

	private String arrangeWeeks;

	private Integer singleOrDoubleWeek;

	// Taken from the offering plan rather than the course.
	private String checkWayCode;

	private String teachingClassNo;

	private Integer teachingClassMemberCount;

	// Together with the campus, building and teachroom names below, describes the room the
	// teaching class requests, named through left joins on its own ids.
	private String teachroomTypeCode;

	private String campusName;

	private String buildingName;

	private String teachroomName;

	private String solidLineSection;

	private String forbiddenLineSection;

	// Produced by a ScheduleClassView fragment per teaching class and repeated on every row of
	// that class; teacherNameAll works the same way.
	private String teacherIdAll;

	private String teacherNameAll;

	// Per-row teacher from the left join; null, along with teacherNo, on the row of a class with
	// no teacher.
	private String teacherName;

	private String teacherNo;

	public TeachclassGradeMajor() {
	}

	// Takes every column except teacherName and teacherNo, which stay null on instances built
	// here.
	public TeachclassGradeMajor(String theoreticalTaskId, Integer academicYear, String semesterCode, String majorName, String majorId, String department, Integer grade, String departmentName, String departmentId, String courseName, String courseNo, Float credit, Float totalPeriod, Float theoryPeriod, Float experiPeriod, Float practicePeriod, Float otherPeriod, String teachingMethodsCode, Integer weeklyHours, Integer continBlwdwnCount, String arrangeWeeks, Integer singleOrDoubleWeek, String checkWayCode, String teachingClassNo, Integer teachingClassMemberCount, String teachroomTypeCode, String campusName, String buildingName, String teachroomName, String solidLineSection, String forbiddenLineSection, String teacherIdAll, String teacherNameAll) {
		this.theoreticalTaskId = theoreticalTaskId;
		this.academicYear = academicYear;
		this.semesterCode = semesterCode;
		this.majorName = majorName;
		this.majorId = majorId;
		this.department = department;
		this.grade = grade;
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

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getDepartment() {
		return department;
	}

	public Integer getGrade() {
		return grade;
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

	// Null when the row has no teacher or the object came from the long constructor.
	public String getTeacherNo() {
		return teacherNo;
	}
}
