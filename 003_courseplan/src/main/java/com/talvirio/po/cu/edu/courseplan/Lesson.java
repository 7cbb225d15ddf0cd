/*
 * Exposes adjust/shut records as read-only rows built by the LESSONS query, each one filled in
 * with its course, teaching class, rooms, teacher names and the users who filed and handled it.
 * @Immutable stops Hibernate from issuing updates, and @Synchronize flushes pending changes to the
 * listed tables before this entity is queried. LessonQuery uses the same query string, so changing
 * a column alias here changes both entities. Every join is a left join, so a record with no
 * matching task, course, room or user still appears, with those fields null.
 */
package com.talvirio.po.cu.edu.courseplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 调停课(只读), 见 LESSONS
 */
@Entity
@Immutable
@Subselect(Lesson.LESSONS)
@Synchronize({ "CP_ADJUST_SHUT", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "CP_SCHEDULING_TASK", "UDF_TEACHER", "UDF_USER" })
public class Lesson {

	/**
	 * 调停课 ⟕ 理论教学班 ⟕ 课程 ⟕ 排课结果 ⟕ 调前、调后的教室 ⟕ 申请人、处理人; 教师为逗号分隔的 id 及其姓名,
	 * department 为课程的开课单位, beforeTeacherDepartment 为调前教师的院系名称; 停课的调后节次为停课的节次
	 */
	public static final String LESSONS = "select a.adjust_shut_id, a.acadmemic_year as academic_year, a.semester_code, "
			+ "a.theoretical_task_id, a.batch_adjust_shut_id, c.course_no, c.name as course_name, c.department_id as "
			+ "department, k.teaching_class_no, a.adjust_shut_type, a.adjust_shut_option, a.adjust_shut_reason, "
			+ "bv.venue_name as adjust_before_class_room, tv.venue_name as adjust_to_class_room, a.adjust_before_section, "
			+ "coalesce(a.adjust_to_section, a.shut_section) as adjust_to_section, a.adjust_before_week, a.adjust_week, "
			+ "a.adjust_to_week, a.adjust_before_teacher, (select listagg(t.teacher_name, ',') within group (order by "
			+ "t.teacher_no) from UDF_TEACHER t where ',' || a.adjust_before_teacher || ',' like '%,' || t.user_id || ',%') "
			+ "as before_teacher_name, (select listagg(distinct d.department_name, ',') within group (order by "
			+ "d.department_name) from UDF_TEACHER t join UDF_DEPARTMENT d on d.department_id = t.department_id where ',' "
			+ "|| a.adjust_before_teacher || ',' like '%,' || t.user_id || ',%') as before_teacher_department, "
			+ "a.adjust_to_teacher, (select listagg(t.teacher_name, ',') within group (order by t.teacher_no) from "
			+ "UDF_TEACHER t where ',' || a.adjust_to_teacher || ',' like '%,' || t.user_id || ',%') as after_teacher_name, "
			+ "u.user_name, u.account_name as user_no, a.create_user_id, a.create_time, a.handing_status, "
			+ "a.handing_opinion as handing_option, s.single_or_double_week, a.class_clash_status, "
			+ "a.teacher_clash_status, a.teachroom_clash_status, a.dispose_time, a.dispose_user_id as dispose_id, "
			+ "du.user_name as dispose_name, du.account_name as dispose_no from CP_ADJUST_SHUT a left join "
			+ "CP_THEORETICAL_TASK k on k.id = a.theoretical_task_id left join TRAIN_COURSE c on c.course_id = "
			+ "k.course_id left join CP_SCHEDULING_TASK s on s.scheduling_task_id = a.scheduleing_task_id left join "
			+ "UDF_VENUE bv on bv.venue_id = a.adjust_before_classroom left join UDF_VENUE tv on tv.venue_id = "
			+ "a.adjust_to_classroom left join UDF_USER u on u.user_id = a.create_user_id left join UDF_USER du on "
			+ "du.user_id = a.dispose_user_id";

	// Primary key, the adjust_shut_id of the CP_ADJUST_SHUT row.
	@Id
	private String adjustShutId;

	// The query renames the record's year column to academic_year so that this field picks it up.
	private Integer academicYear;

	private String semesterCode;

	private String theoreticalTaskId;

	private String batchAdjustShutId;

	private String courseNo;

	private String courseName;

	// Comes from the theoretical task joined on theoretical_task_id, and is null when the record
	// has no matching task.
	private String teachingClassNo;

	private Integer adjustShutType;

	private Integer adjustShutOption;

	private String adjustShutReason;

	private String adjustBeforeClassRoom;

	private String adjustToClassRoom;

	private String adjustBeforeSection;

	// Reads adjust_to_section, and coalesce falls back to shut_section when that is null, so a
	// shut record with no target section still reports the section it cancels.
	private String adjustToSection;

	private String adjustBeforeWeek;

	private String adjustWeek;

	private String adjustToWeek;

	// Comma-separated teacher user ids, matched by wrapping both sides in commas. For 'u1,u12' the
	// test string is ',u1,u12,', which matches '%,u12,%', while a user id 'u2' finds no ',u2,' and
	// is left out. An id therefore never matches as part of a longer id.
	private String adjustBeforeTeacher;

	// Names of the teachers matched from adjustBeforeTeacher, joined with commas in teacher_no
	// order and not in the order of the id list. It is null when no UDF_TEACHER row matches.
	private String beforeTeacherName;

	// Department names of the before-teachers with duplicates removed and sorted by name, so two
	// teachers from one department give that name once.
	private String beforeTeacherDepartment;

	private String adjustToTeacher;

	// Built the same way as beforeTeacherName, but from the ids in adjustToTeacher.
	private String afterTeacherName;

	// userName and userNo are the creator's user_name and account_name from UDF_USER, joined on
	// create_user_id.
	private String userName;

	private String userNo;

	private String createUserId;

	// TIMESTAMP keeps the time of day as well as the date.
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private Integer handingStatus;

	// Filled from the handing_opinion column, which the query renames to handing_option.
	private String handingOption;

	// Comes from the CP_SCHEDULING_TASK row linked to the record, and is null when no scheduling
	// task matches.
	private Integer singleOrDoubleWeek;

	private Integer classClashStatus;

	private Integer teacherClashStatus;

	private Integer teachroomClashStatus;

	@Temporal(TemporalType.TIMESTAMP)
	private Date disposeTime;

	// disposeId, disposeName and disposeNo describe the handling user through a second UDF_USER
	// join on dispose_user_id. The names are null when that id has no user row.
	private String disposeId;

	private String disposeName;

	private String disposeNo;

	public String getAdjustShutId() {
		return adjustShutId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public String getBatchAdjustShutId() {
		return batchAdjustShutId;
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

	public Integer getAdjustShutType() {
		return adjustShutType;
	}

	public Integer getAdjustShutOption() {
		return adjustShutOption;
	}

	public String getAdjustShutReason() {
		return adjustShutReason;
	}

	public String getAdjustBeforeClassRoom() {
		return adjustBeforeClassRoom;
	}

	public String getAdjustToClassRoom() {
		return adjustToClassRoom;
	}

	public String getAdjustBeforeSection() {
		return adjustBeforeSection;
	}

	public String getAdjustToSection() {
		return adjustToSection;
	}

	public String getAdjustBeforeWeek() {
		return adjustBeforeWeek;
	}

	public String getAdjustWeek() {
		return adjustWeek;
	}

	public String getAdjustToWeek() {
		return adjustToWeek;
	}

	public String getAdjustBeforeTeacher() {
		return adjustBeforeTeacher;
	}

	public String getBeforeTeacherName() {
		return beforeTeacherName;
	}

	public String getBeforeTeacherDepartment() {
		return beforeTeacherDepartment;
	}

	public String getAdjustToTeacher() {
		return adjustToTeacher;
	}

	public String getAfterTeacherName() {
		return afterTeacherName;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserNo() {
		return userNo;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Integer getHandingStatus() {
		return handingStatus;
	}

	public String getHandingOption() {
		return handingOption;
	}

	public Integer getSingleOrDoubleWeek() {
		return singleOrDoubleWeek;
	}

	public Integer getClassClashStatus() {
		return classClashStatus;
	}

	public Integer getTeacherClashStatus() {
		return teacherClashStatus;
	}

	public Integer getTeachroomClashStatus() {
		return teachroomClashStatus;
	}

	public Date getDisposeTime() {
		return disposeTime;
	}

	public String getDisposeId() {
		return disposeId;
	}

	public String getDisposeName() {
		return disposeName;
	}

	public String getDisposeNo() {
		return disposeNo;
	}
}
