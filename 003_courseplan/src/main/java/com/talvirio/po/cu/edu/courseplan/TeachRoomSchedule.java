/*
 * Maps a read-only Hibernate entity for a room timetable with one row per scheduling result that
 * has a venue. Rows are limited to results whose theoretical teaching class is not deleted, and
 * each carries the course, teacher names and location. Venue and course are inner joins, so
 * results with no venue or missing course drop out, while building and campus names are
 * left-joined. Class name is selected as null and stays empty in loaded rows.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教室课表(只读)
 * 视图: 排了场地的排课结果 ⨝ 未删除的理论教学班 ⨝ 课程 ⨝ 场地 ⟕ 楼宇、校区, 每个排课结果一行(班级名称由程序补上); weekNo 为 ,周次列表,
 */
@Entity
@Immutable
@Subselect("select s.scheduling_task_id as id, s.academic_year, s.semester_code, ',' || "
		+ "s.course_arrange_week_list || ',' as week_no, s.campus_id, cp.campus_name, s.building_id, "
		+ "v.venue_type_code, s.venue_id, v.department_id, k.id as theoretical_task_id, c.name as course_name,"
		+ ScheduleClassView.TASK_TEACHER_NAMES
		+ "as teachers, s.course_arrange_weekly, s.course_arrange_section, s.single_or_double_week, "
		+ "b.building_name, v.venue_name, cast(null as varchar) as class_name from CP_SCHEDULING_TASK s join "
		+ "CP_THEORETICAL_TASK k on k.id = s.theoretical_task_id join TRAIN_COURSE c on c.course_id = "
		+ "k.course_id join UDF_VENUE v on v.venue_id = s.venue_id left join UDF_BUILDING b on b.building_id = "
		+ "s.building_id left join UDF_CAMPUS cp on cp.campus_id = s.campus_id where k.is_deleted = 0")
@Synchronize({ "CP_SCHEDULING_TASK", "CP_SCHEDULE_TEACHER", "CP_THEORETICAL_TASK", "CP_THEORETICAL_TEACHER", "TRAIN_COURSE" })
public class TeachRoomSchedule {

	// Holds the scheduling result id, one row per result.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	// The week list wrapped in commas, for example 1,2,12 becomes ,1,2,12, so a search for ,2,
	// matches week 2 but not week 12.
	private String weekNo;

	private String campusId;

	private String campusName;

	private String buildingId;

	private String venueTypeCode;

	// Never null in loaded rows, because the subselect inner-joins the venue table on it.
	private String venueId;

	private String departmentId;

	private String theoreticalTaskId;

	private String courseName;

	// Produced by a ScheduleClassView fragment computed per scheduling result.
	private String teachers;

	private String courseArrangeWeekly;

	private String courseArrangeSection;

	private Integer singleOrDoubleWeek;

	private String buildingName;

	private String venueName;

	// Always selected as a null cast, so loaded rows carry no class name here.
	private String className;

	public TeachRoomSchedule() {
	}

	// Fills only the building, venue and campus fields, leaving schedule, course and teacher data
	// null.
	public TeachRoomSchedule(String buildingName, String venueId, String venueName, String campusName) {
		this.buildingName = buildingName;
		this.venueId = venueId;
		this.venueName = venueName;
		this.campusName = campusName;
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

	public String getCampusId() {
		return campusId;
	}

	public String getCampusName() {
		return campusName;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getVenueTypeCode() {
		return venueTypeCode;
	}

	public String getVenueId() {
		return venueId;
	}

	public String getDepartmentId() {
		return departmentId;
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
