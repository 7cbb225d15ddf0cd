/*
 * Maps a read-only Hibernate entity onto an SQL subselect that joins each scheduling result to its
 * non-deleted theoretical teaching class, course and offering department, and left-joins campus,
 * building, venue and teacher data. The query produces one row per scheduling result and teacher,
 * so a result taught by three teachers yields three rows that share every column except the
 * per-teacher ones. @Immutable keeps Hibernate from writing changes back. @Synchronize makes
 * Hibernate flush pending changes to the listed tables before querying this view. The two
 * constructors fill only subsets of the fields and leave the rest null.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 排课结果(只读)
 * 视图: 排课结果 ⨝ 未删除的理论教学班 ⨝ 课程 ⨝ 开课单位 ⟕ 校区、楼宇、场地 ⟕ 任课教师, 每个排课结果、教师一行
 */
@Entity
@Immutable
@Subselect("select s.scheduling_task_id || '_' || coalesce(x.teacher_id, '') as id, s.scheduling_task_id, "
		+ "s.academic_year, s.semester_code, c.department_id, kd.department_name, k.course_id, c.course_no, "
		+ "c.name as course_name, k.id as theoretical_task_id, k.teaching_class_no, "
		+ "k.teaching_class_member_count, cast(null as varchar) as teaching_group_id, s.course_arrange_weekly, "
		+ "s.course_arrange_section, s.single_or_double_week, s.campus_id, cp.campus_name, s.building_id, "
		+ "b.building_name, s.venue_type_code, s.venue_id, v.venue_name, s.scheduling_type, s.lock_status,"
		+ ScheduleClassView.TASK_TEACHER_NAMES
		+ "as teachers,"
		+ ScheduleClassView.TASK_TEACHER_IDS
		+ "as teacher_ids, x.teacher_id, t.teacher_no, t.teacher_name from CP_SCHEDULING_TASK s join "
		+ "CP_THEORETICAL_TASK k on k.id = s.theoretical_task_id join TRAIN_COURSE c on c.course_id = "
		+ "k.course_id left join UDF_DEPARTMENT kd on kd.department_id = c.department_id left join UDF_CAMPUS "
		+ "cp on cp.campus_id = s.campus_id left join UDF_BUILDING b on b.building_id = s.building_id left join "
		+ "UDF_VENUE v on v.venue_id = s.venue_id left join"
		+ ScheduleClassView.TASK_TEACHERS
		+ "x on x.scheduling_task_id = s.scheduling_task_id left join UDF_TEACHER t on t.user_id = x.teacher_id where k.is_deleted = 0")
@Synchronize({ "CP_SCHEDULING_TASK", "CP_SCHEDULE_TEACHER", "CP_THEORETICAL_TASK", "CP_THEORETICAL_TEACHER", "TRAIN_COURSE" })
public class SchedulingTaskView {

	// Built in SQL as scheduling_task_id, an underscore and the teacher id, for example task T1
	// with teacher U9 gives T1_U9; coalesce keeps the id non-null when a task has no teacher row,
	// so such a task still gets one row.
	@Id
	private String id;

	private String schedulingTaskId;

	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String theoreticalTaskId;

	private String teachingClassNo;

	private Integer teachingClassMemberCount;

	// The subselect always selects a null cast here, so rows loaded through this view never carry
	// a value.
	private String teachingGroupId;

	private String courseArrangeWeekly;

	private String courseArrangeSection;

	private Integer singleOrDoubleWeek;

	// The ids come from the scheduling result itself, while the campus, building and venue names
	// come through left joins, so a name is null whenever its id matches no row.
	private String campusId;

	private String campusName;

	private String buildingId;

	private String buildingName;

	private String venueTypeCode;

	private String venueId;

	private String venueName;

	private Integer schedulingType;

	private Integer lockStatus;

	// Built by a fragment from ScheduleClassView and computed per scheduling result, so it repeats
	// unchanged on every teacher row of the same result; teacherIds works the same way.
	private String teachers;

	private String teacherIds;

	// Comes from the left join to the task's teachers, so it is null on the single row of a result
	// that has no teacher, and teacherNo and teacherName are then null as well.
	private String teacherId;

	private String teacherNo;

	private String teacherName;

	// JPA needs a no-argument constructor to build instances when it loads rows from the
	// subselect.
	public SchedulingTaskView() {
	}

	// Fills the per-result columns only; id, teacherId, teacherNo and teacherName stay null, so
	// such an instance cannot be told apart per teacher.
	public SchedulingTaskView(String schedulingTaskId, Integer academicYear, String semesterCode, String departmentId, String departmentName, String courseId, String courseNo, String courseName, String theoreticalTaskId, String teachingClassNo, Integer teachingClassMemberCount, String teachingGroupId, String courseArrangeWeekly, String courseArrangeSection, Integer singleOrDoubleWeek, String campusId, String campusName, String buildingId, String buildingName, String venueTypeCode, String venueId, String venueName, Integer schedulingType, Integer lockStatus, String teachers, String teacherIds) {
		this.schedulingTaskId = schedulingTaskId;
		this.academicYear = academicYear;
		this.semesterCode = semesterCode;
		this.departmentId = departmentId;
		this.departmentName = departmentName;
		this.courseId = courseId;
		this.courseNo = courseNo;
		this.courseName = courseName;
		this.theoreticalTaskId = theoreticalTaskId;
		this.teachingClassNo = teachingClassNo;
		this.teachingClassMemberCount = teachingClassMemberCount;
		this.teachingGroupId = teachingGroupId;
		this.courseArrangeWeekly = courseArrangeWeekly;
		this.courseArrangeSection = courseArrangeSection;
		this.singleOrDoubleWeek = singleOrDoubleWeek;
		this.campusId = campusId;
		this.campusName = campusName;
		this.buildingId = buildingId;
		this.buildingName = buildingName;
		this.venueTypeCode = venueTypeCode;
		this.venueId = venueId;
		this.venueName = venueName;
		this.schedulingType = schedulingType;
		this.lockStatus = lockStatus;
		this.teachers = teachers;
		this.teacherIds = teacherIds;
	}

	// Fills only the three teacher columns; every scheduling, course and location field stays
	// null.
	public SchedulingTaskView(String teacherId, String teacherNo, String teacherName) {
		this.teacherId = teacherId;
		this.teacherNo = teacherNo;
		this.teacherName = teacherName;
	}

	public String getId() {
		return id;
	}

	public String getSchedulingTaskId() {
		return schedulingTaskId;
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

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}

	public String getTeachingGroupId() {
		return teachingGroupId;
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

	public String getVenueTypeCode() {
		return venueTypeCode;
	}

	public String getVenueId() {
		return venueId;
	}

	public String getVenueName() {
		return venueName;
	}

	public Integer getSchedulingType() {
		return schedulingType;
	}

	public Integer getLockStatus() {
		return lockStatus;
	}

	public String getTeachers() {
		return teachers;
	}

	public String getTeacherIds() {
		return teacherIds;
	}

	// Returns null for a result with no teacher, and also for objects built by the 26-argument
	// constructor.
	public String getTeacherId() {
		return teacherId;
	}

	public String getTeacherNo() {
		return teacherNo;
	}

	public String getTeacherName() {
		return teacherName;
	}
}
