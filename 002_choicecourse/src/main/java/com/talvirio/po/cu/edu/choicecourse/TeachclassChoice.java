/*
 * Lists non-deleted theoretical teaching classes with course hours, scheduling settings, room,
 * administrative classes and teachers. The inner join to CP_THEORETICAL_TEACHER yields one row per
 * class and teacher, so rows of one class share the same id. For that reason the data is read
 * through the long constructor in a select new query, and that constructor also fills the two
 * transient fields. Classes with no teacher row, or whose course row is missing, do not appear.
 * Department, campus, building and room come through left joins and may be null.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师任教的理论教学班(只读)
 * 视图: 未删除的理论教学班 ⨝ 课程 ⨝ 任课教师(每个教师一行, 只以 select new 读取) ⟕ 开课单位 ⟕ 校区、楼宇、场地;
 * classId 为行政班的名称(逗号分隔), teacherIdAll、teacherNameAll 为全部任课教师
 */
@Entity
@Immutable
@Subselect("select k.id, k.academic_year, k.semester_code, od.department_name, c.department_id, c.name as "
		+ "course_name, c.course_no, c.credit, c.total_period, c.theory_period, c.experi_period, "
		+ "c.practice_period, c.other_period, k.teaching_methods_code, coalesce(k.weekly_hours, 0) as "
		+ "weekly_hours, coalesce(k.contin_blwdwn_count, 0) as contin_blwdwn_count, k.arrange_weeks, "
		+ "coalesce(k.single_or_double_week, 0) as single_or_double_week, c.check_way_code, k.teaching_class_no, "
		+ "coalesce(k.teaching_class_member_count, 0) as teaching_class_member_count, k.teachroom_type_code, "
		+ "cp.campus_name, b.building_name, v.venue_name as teachroom_name, k.solid_line_section, "
		+ "k.forbidden_line_section, (select listagg(ci.class_name, ',') within group (order by ci.class_no) from "
		+ "CP_THEORETICAL_CLASS tc join STU_CLASS_INFO ci on ci.class_id = tc.class_id where "
		+ "tc.theoretical_task_id = k.id) as class_id, (select listagg(y.teacher_id, ',') within group (order by "
		+ "y.teacher_id) from CP_THEORETICAL_TEACHER y where y.theoretical_task_id = k.id) as teacher_id_all,"
		+ TeachingChoiceStudent.TEACHERS
		+ "as teacher_name_all, x.teacher_id from CP_THEORETICAL_TASK k join TRAIN_COURSE c on c.course_id = "
		+ "k.course_id join CP_THEORETICAL_TEACHER x on x.theoretical_task_id = k.id left join UDF_DEPARTMENT od "
		+ "on od.department_id = c.department_id left join UDF_CAMPUS cp on cp.campus_id = k.campus_id left join "
		+ "UDF_BUILDING b on b.building_id = k.building_id left join UDF_VENUE v on v.venue_id = k.teachroom_id "
		+ "where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "TRAIN_COURSE", "CP_THEORETICAL_TEACHER", "CP_THEORETICAL_CLASS", "STU_CLASS_INFO", "UDF_TEACHER", "UDF_DEPARTMENT" })
public class TeachclassChoice {

	// Holds k.id, the teaching class id, which repeats once per teacher of that class and so is
	// not unique across the view's rows.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String departmentName;

	private String departmentId;

	private String courseName;

	private String courseNo;

	private Float credit;

	private Float totalPeriod;

	private Float theoryPeriod;

	private Float experiPeriod;

	private Float practicePeriod;

	private Float otherPeriod;

	private String teachingMethodsCode;

	// The view replaces a null weekly hours value with 0, and does the same for the block count,
	// the single/double week value and the member count, so these four fields are never null when
	// read from it.
	private Integer weeklyHours;

	private Integer continBlwdwnCount;

	private String arrangeWeeks;

	private Integer singleOrDoubleWeek;

	private String checkWayCode;

	private String teachingClassNo;

	private Integer teachingClassMemberCount;

	private String teachroomTypeCode;

	private String campusName;

	private String buildingName;

	private String teachroomName;

	private String solidLineSection;

	private String forbiddenLineSection;

	// Despite its name, this holds the administrative class names joined by commas in class_no
	// order, or null when no administrative class is linked.
	private String classId;

	// Teacher ids are ordered by teacher_id while teacherNameAll is ordered by teacher_no, so the
	// n-th id and the n-th name need not belong to the same person.
	private String teacherIdAll;

	private String teacherNameAll;

	// The single teacher of this row, taken from the per-teacher join; filtering on it yields one
	// row for each class that teacher teaches.
	private String teacherId;

	// Not mapped to a column; only the long constructor sets it, copying classId, so it stays null
	// on instances built through the no-argument constructor.
	@Transient
	private String className;

	// Also set only by the long constructor, from teacherNameAll, so it holds all teachers' names
	// rather than the name belonging to teacherId.
	@Transient
	private String teacherName;

	// JPA needs a no-argument constructor to create instances; this one leaves every field null.
	public TeachclassChoice() {
	}

	/**
	 * 查询结果(select new); classId 为行政班的名称, 亦作 className; 全部任课教师的姓名亦作 teacherName
	 */
	public TeachclassChoice(String id, Integer academicYear, String semesterCode, String departmentName, String departmentId, String courseName, String courseNo, Float credit, Float totalPeriod, Float theoryPeriod, Float experiPeriod, Float practicePeriod, Float otherPeriod, String teachingMethodsCode, Integer weeklyHours, Integer continBlwdwnCount, String arrangeWeeks, Integer singleOrDoubleWeek, String checkWayCode, String teachingClassNo, Integer teachingClassMemberCount, String teachroomTypeCode, String campusName, String buildingName, String teachroomName, String solidLineSection, String forbiddenLineSection, String classId, String teacherIdAll, String teacherNameAll, String teacherId) {
		// Arguments arrive in the order of the select new expression, which must list all 31
		// values in this sequence with matching types (Float for credit and periods, Integer for
		// counts); otherwise the query cannot resolve this constructor.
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
		this.classId = classId;
		this.teacherIdAll = teacherIdAll;
		this.teacherNameAll = teacherNameAll;
		this.teacherId = teacherId;
		this.className = classId;
		this.teacherName = teacherNameAll;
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

	public String getClassId() {
		return classId;
	}

	public String getTeacherIdAll() {
		return teacherIdAll;
	}

	public String getTeacherNameAll() {
		return teacherNameAll;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public String getClassName() {
		return className;
	}

	public String getTeacherName() {
		return teacherName;
	}
}
