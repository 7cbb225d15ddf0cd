/*
 * Turns each scheduling result of a non-deleted theoretical task into one read-only row per
 * teacher of that result. Each row carries the result's weeks, arrangement fields, building and
 * venue, plus the teacher's number, name and department. The teachers come from
 * ScheduleClassView.TASK_TEACHERS, joined as x and exposing scheduling_task_id and teacher_id. The
 * literals around that constant and TASK_TEACHER_NAMES add no spaces, so the constants must supply
 * their own. Each row also gathers every practical link the teacher guides in the same year and
 * semester, so that text repeats on every slot of the teacher.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师课表(只读)
 * 视图: 排课结果 ⨝ 未删除的理论教学班 ⨝ 课程 ⨝ 任课教师 ⟕ 教师及其院系 ⟕ 楼宇、场地, 每个排课结果、教师一行(班级名称由程序补上);
 * weekNo 为 ,周次列表, ; practiceWeek 为教师该学期指导的实践环节: 环节名_实践周(以、分隔), 逗号分隔
 */
@Entity
@Immutable
@Subselect("select s.scheduling_task_id || '_' || x.teacher_id as id, s.academic_year, s.semester_code, ',' || "
		+ "s.course_arrange_week_list || ',' as week_no, t.department_id, d.department_name, x.teacher_id, "
		+ "t.teacher_no, t.teacher_name, (select listagg(pc.name || '_' || replace(w.practice_weeks, ',', '、'), "
		+ "',') within group (order by pc.course_no) from CP_PRACTICAL_TEACHER pt join CP_PRACTICAL_ARRANGE a "
		+ "on a.practical_arrange_id = pt.practical_arrange_id join TRAIN_COURSE pc on pc.course_id = "
		+ "a.course_id join CP_LINK_CLASS_WEEK w on w.course_id = a.course_id and w.academic_year = "
		+ "a.academic_year and w.semester_code = a.semester_code and w.class_id in" + TeacherPractice.GROUP_CLASSES
		+ " where pt.teacher_id = x.teacher_id and "
		+ "a.academic_year = s.academic_year and a.semester_code = s.semester_code) as practice_week, k.id as "
		+ "theoretical_task_id, c.name as course_name,"
		+ ScheduleClassView.TASK_TEACHER_NAMES
		+ "as teachers, s.course_arrange_weekly, s.course_arrange_section, s.single_or_double_week, "
		+ "b.building_name, v.venue_name, cast(null as varchar) as class_name from CP_SCHEDULING_TASK s join "
		+ "CP_THEORETICAL_TASK k on k.id = s.theoretical_task_id join TRAIN_COURSE c on c.course_id = "
		+ "k.course_id join"
		+ ScheduleClassView.TASK_TEACHERS
		+ "x on x.scheduling_task_id = s.scheduling_task_id left join UDF_TEACHER t on "
		+ "t.user_id = x.teacher_id left join UDF_DEPARTMENT d on d.department_id = t.department_id left join "
		+ "UDF_BUILDING b on b.building_id = s.building_id left join UDF_VENUE v on v.venue_id = s.venue_id "
		+ "where k.is_deleted = 0")
@Synchronize({ "CP_SCHEDULING_TASK", "CP_SCHEDULE_TEACHER", "CP_THEORETICAL_TASK", "CP_THEORETICAL_TEACHER", "TRAIN_COURSE", "CP_PRACTICAL_TEACHER", "CP_PRACTICAL_ARRANGE", "CP_LINK_CLASS_WEEK", "UDF_TEACHER", "CP_PRACTICAL_STUDENT", "STU_STUDENT" })
public class TeacherSchedule {

	// id joins the scheduling task id and the teacher id with "_", so a slot taught by two
	// teachers gives two rows such as "S1_T1" and "S1_T2".
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	// The week list is wrapped in commas so that one week can be matched exactly. For the list
	// "1,3,13" the value is ",1,3,13,", which contains ",3," once, while searching for a bare "3"
	// would also hit "13".
	private String weekNo;

	private String departmentId;

	private String departmentName;

	private String teacherId;

	private String teacherNo;

	private String teacherName;

	// Each entry is the course name, "_", and its weeks with their commas turned into "、"; entries
	// are joined by "," in course-number order. A course "Survey" with weeks "3,4" gives
	// "Survey_3、4", so the outer commas still split courses cleanly.
	private String practiceWeek;

	// Holds k.id, the theoretical task of this slot, which links the row to TheoreticalTask and
	// TheoreticalArrange rows.
	private String theoreticalTaskId;

	private String courseName;

	private String teachers;

	private String courseArrangeWeekly;

	private String courseArrangeSection;

	private Integer singleOrDoubleWeek;

	private String buildingName;

	private String venueName;

	// Null on every row loaded from the view, because the select yields cast(null as varchar) for
	// it.
	private String className;

	public TeacherSchedule() {
	}

	// Builds an instance holding only teacherId, teacherNo and departmentName; every other field,
	// id included, stays null.
	public TeacherSchedule(String teacherId, String teacherNo, String departmentName) {
		this.teacherId = teacherId;
		this.teacherNo = teacherNo;
		this.departmentName = departmentName;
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

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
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
