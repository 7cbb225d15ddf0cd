/*
 * Builds the scheduling list of non-deleted theoretical tasks: one read-only row per task, teacher
 * and distinct class campus. Each row carries the course's periods, the task's scheduling
 * requirements and two workload sums. The left joins to teachers and to the campus pairs from
 * ScheduleClassView.CLASSES multiply rows: a task with two teachers whose classes sit on two
 * campuses gives four rows, so any per-task total must group by theoreticalTaskId. Because
 * CP_SCHEDULING_TASK is listed in @Synchronize, Hibernate flushes pending scheduling changes
 * before querying, so arrangePeriod sees them within the same session.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 待排课的理论教学班(只读)
 * 视图: 未删除的理论教学班 ⨝ 课程 ⨝ 开课单位 ⟕ 任课教师 ⟕ 行政班的校区, 每个教学班、教师、班级校区一行;
 * taskPeriod 为周学时 × 排课周数, arrangePeriod 为已排的节数 × 周数之和
 */
@Entity
@Immutable
@Subselect("select k.id || '_' || coalesce(x.teacher_id, '') || '_' || coalesce(cls.campus_id, '') as id, k.id "
		+ "as theoretical_task_id, k.academic_year, k.semester_code, c.department_id, kd.department_name, "
		+ "k.course_id, c.course_no, c.name as course_name, c.course_type_code, c.course_attribute_code, "
		+ "c.is_core_curriculum, k.teaching_class_no, (select count(*) from CP_THEORETICAL_CLASS y where "
		+ "y.theoretical_task_id = k.id) as class_count, k.teaching_class_member_count, "
		+ "k.teaching_methods_code, k.weekly_hours, k.arrange_weeks, c.total_period, c.theory_period, "
		+ "c.experi_period, c.practice_period, c.other_period, k.contin_blwdwn_count, k.single_or_double_week, "
		+ "cast(null as varchar) as teaching_group_name, k.teachroom_type_code as teach_room_type_code, "
		+ "k.campus_id, cp.campus_name, k.building_id, b.building_name, k.teachroom_id as teach_room_id, "
		+ "v.venue_name as teach_room_name, k.solid_line_section, k.forbidden_line_section,"
		+ ScheduleClassView.TEACHER_NAMES
		+ "as teachers,"
		+ ScheduleClassView.TEACHER_IDS
		+ "as teacher_ids, x.teacher_id, t.teacher_no, t.teacher_name, cls.campus_id as class_campus_id, "
		+ "k.weekly_hours * k.arrange_week_number as task_period, coalesce((select sum(s.arrange_week_number * "
		+ "s.contin_blwdwn_count) from CP_SCHEDULING_TASK s where s.theoretical_task_id = k.id), 0) as "
		+ "arrange_period from CP_THEORETICAL_TASK k join TRAIN_COURSE c on c.course_id = k.course_id left join "
		+ "UDF_DEPARTMENT kd on kd.department_id = c.department_id left join CP_THEORETICAL_TEACHER x on "
		+ "x.theoretical_task_id = k.id left join UDF_TEACHER t on t.user_id = x.teacher_id left join (select "
		+ "distinct theoretical_task_id, campus_id from"
		+ ScheduleClassView.CLASSES
		+ "z) cls on cls.theoretical_task_id = k.id left join UDF_CAMPUS cp on cp.campus_id = k.campus_id left "
		+ "join UDF_BUILDING b on b.building_id = k.building_id left join UDF_VENUE v on v.venue_id = "
		+ "k.teachroom_id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "CP_THEORETICAL_TEACHER", "CP_THEORETICAL_CLASS", "STU_CLASS_INFO", "CP_SCHEDULING_TASK", "TRAIN_COURSE", "UDF_TEACHER" })
public class TheoreticalArrange {

	// id joins the task id, teacher id and class campus id with "_", matching the grain of the
	// row. The two left-joined parts are wrapped in coalesce so that a task lacking teachers or
	// classes still gets an id.
	@Id
	private String id;

	// The plain task id; unlike id, it repeats across all rows of one task.
	private String theoreticalTaskId;

	private Integer academicYear;

	private String semesterCode;

	// The offering unit is the course's department, not the task's. departmentName comes from a
	// left join and is null when that department has no row.
	private String departmentId;

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String courseTypeCode;

	private String courseAttributeCode;

	private Integer isCoreCurriculum;

	private String teachingClassNo;

	// Counted by a correlated subquery over the task's CP_THEORETICAL_CLASS rows, so it covers all
	// linked classes whatever their campus, is the same on every row of the task, and is 0 when
	// the task has none.
	private Integer classCount;

	private Integer teachingClassMemberCount;

	private String teachingMethodsCode;

	// Multiplied by the task's arrange_week_number column to form taskPeriod below.
	private Integer weeklyHours;

	// Stored week text of the task; taskPeriod is built from the separate week-count column, not
	// from this text.
	private String arrangeWeeks;

	private Integer totalPeriod;

	private Integer theoryPeriod;

	private Integer experiPeriod;

	private Integer practicePeriod;

	private Integer otherPeriod;

	private Integer continBlwdwnCount;

	private Integer singleOrDoubleWeek;

	// Null on every row loaded from the view, because the select casts null for it.
	private String teachingGroupName;

	// The alias teach_room_type_code differs from the table column teachroom_type_code so that it
	// lines up with this field's name. teach_room_id and teach_room_name are renamed the same way.
	private String teachRoomTypeCode;

	// The campus the task itself requires. classCampusId below is the campus of the task's classes
	// and can differ from it.
	private String campusId;

	private String campusName;

	private String buildingId;

	private String buildingName;

	private String teachRoomId;

	private String teachRoomName;

	private String solidLineSection;

	private String forbiddenLineSection;

	// Filled from ScheduleClassView.TEACHER_NAMES and TEACHER_IDS. The literals around those
	// constants add no spaces, so the constants must supply their own.
	private String teachers;

	private String teacherIds;

	// One teacher of the task per row, from the left join. It is null, together with teacherNo and
	// teacherName, when the task has no teacher.
	private String teacherId;

	private String teacherNo;

	private String teacherName;

	// Taken from distinct (task, campus) pairs, so several classes on one campus give one row. It
	// is null when the task has no classes or its classes yield no pair.
	private String classCampusId;

	// Weekly hours times the task's week count: 4 hours over 16 weeks gives 64. It is null if
	// either factor is null, since SQL multiplication with null yields null.
	private Integer taskPeriod;

	// Summed over the task's scheduling results as week count times consecutive sections. Two
	// results of 2 sections over 16 weeks give 2×16 + 2×16 = 64, equal to the taskPeriod example
	// above. coalesce turns the empty sum of an unscheduled task into 0.
	private Integer arrangePeriod;

	public TheoreticalArrange() {
	}

	// Fills only the fifteen listed fields, positionally in this order. id, the teacher fields,
	// classCampusId and every other field stay null, so such an instance carries task-level
	// figures without the per-row key.
	public TheoreticalArrange(String theoreticalTaskId, String departmentName, String courseNo, String courseName, String courseTypeCode, String courseAttributeCode, String teachingClassNo, Integer classCount, Integer teachingClassMemberCount, String teachingMethodsCode, Integer weeklyHours, String arrangeWeeks, Integer taskPeriod, Integer arrangePeriod, String teachers) {
		this.theoreticalTaskId = theoreticalTaskId;
		this.departmentName = departmentName;
		this.courseNo = courseNo;
		this.courseName = courseName;
		this.courseTypeCode = courseTypeCode;
		this.courseAttributeCode = courseAttributeCode;
		this.teachingClassNo = teachingClassNo;
		this.classCount = classCount;
		this.teachingClassMemberCount = teachingClassMemberCount;
		this.teachingMethodsCode = teachingMethodsCode;
		this.weeklyHours = weeklyHours;
		this.arrangeWeeks = arrangeWeeks;
		this.taskPeriod = taskPeriod;
		this.arrangePeriod = arrangePeriod;
		this.teachers = teachers;
	}

	// Fills the thirty task-level fields listed, positionally in this order, including
	// teachingGroupName, which rows loaded from the view always leave null. id, the teacher
	// fields, classCampusId and the two period sums stay null.
	public TheoreticalArrange(String theoreticalTaskId, String courseId, String courseNo, String courseName, String teachingClassNo, Integer teachingClassMemberCount, String teachingMethodsCode, Integer weeklyHours, String arrangeWeeks, Integer totalPeriod, Integer theoryPeriod, Integer experiPeriod, Integer practicePeriod, Integer otherPeriod, Integer continBlwdwnCount, Integer singleOrDoubleWeek, String teachingGroupName, Integer academicYear, String semesterCode, String teachRoomTypeCode, String campusId, String campusName, String buildingId, String buildingName, String teachRoomId, String teachRoomName, String solidLineSection, String forbiddenLineSection, String teachers, String teacherIds) {
		this.theoreticalTaskId = theoreticalTaskId;
		this.courseId = courseId;
		this.courseNo = courseNo;
		this.courseName = courseName;
		this.teachingClassNo = teachingClassNo;
		this.teachingClassMemberCount = teachingClassMemberCount;
		this.teachingMethodsCode = teachingMethodsCode;
		this.weeklyHours = weeklyHours;
		this.arrangeWeeks = arrangeWeeks;
		this.totalPeriod = totalPeriod;
		this.theoryPeriod = theoryPeriod;
		this.experiPeriod = experiPeriod;
		this.practicePeriod = practicePeriod;
		this.otherPeriod = otherPeriod;
		this.continBlwdwnCount = continBlwdwnCount;
		this.singleOrDoubleWeek = singleOrDoubleWeek;
		this.teachingGroupName = teachingGroupName;
		this.academicYear = academicYear;
		this.semesterCode = semesterCode;
		this.teachRoomTypeCode = teachRoomTypeCode;
		this.campusId = campusId;
		this.campusName = campusName;
		this.buildingId = buildingId;
		this.buildingName = buildingName;
		this.teachRoomId = teachRoomId;
		this.teachRoomName = teachRoomName;
		this.solidLineSection = solidLineSection;
		this.forbiddenLineSection = forbiddenLineSection;
		this.teachers = teachers;
		this.teacherIds = teacherIds;
	}

	public String getId() {
		return id;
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

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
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

	public Integer getClassCount() {
		return classCount;
	}

	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}

	public String getTeachingMethodsCode() {
		return teachingMethodsCode;
	}

	public Integer getWeeklyHours() {
		return weeklyHours;
	}

	public String getArrangeWeeks() {
		return arrangeWeeks;
	}

	public Integer getTotalPeriod() {
		return totalPeriod;
	}

	public Integer getTheoryPeriod() {
		return theoryPeriod;
	}

	public Integer getExperiPeriod() {
		return experiPeriod;
	}

	public Integer getPracticePeriod() {
		return practicePeriod;
	}

	public Integer getOtherPeriod() {
		return otherPeriod;
	}

	public Integer getContinBlwdwnCount() {
		return continBlwdwnCount;
	}

	public Integer getSingleOrDoubleWeek() {
		return singleOrDoubleWeek;
	}

	public String getTeachingGroupName() {
		return teachingGroupName;
	}

	public String getTeachRoomTypeCode() {
		return teachRoomTypeCode;
	}

	public String getCampusId() {
		return campusId;
	}

	public String getCampusName() {
		return campusName;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getTeachRoomId() {
		return teachRoomId;
	}

	public String getTeachRoomName() {
		return teachRoomName;
	}

	public String getSolidLineSection() {
		return solidLineSection;
	}

	public String getForbiddenLineSection() {
		return forbiddenLineSection;
	}

	public String getTeachers() {
		return teachers;
	}

	public String getTeacherIds() {
		return teacherIds;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public String getTeacherNo() {
		return teacherNo;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public String getClassCampusId() {
		return classCampusId;
	}

	public Integer getTaskPeriod() {
		return taskPeriod;
	}

	public Integer getArrangePeriod() {
		return arrangePeriod;
	}
}
