/*
 * A read-only Hibernate entity built on a subselect rather than a table. The subselect takes the
 * records from Lesson.LESSONS whose handing_status is 1 and joins them to the administrative
 * classes of their theoretical task, then to every student in those classes. The result has one
 * row per record and student, so a single adjustment appears once for each affected student.
 * @Immutable stops Hibernate from writing changes back, and the class offers only getters.
 * @Synchronize lists the tables behind the query so Hibernate flushes pending changes to them
 * before it reads this entity.
 */
package com.talvirio.po.cu.edu.studentservice;

import com.talvirio.po.cu.edu.courseplan.Lesson;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生的调停课(只读)
 * 视图: 处理通过的调停课(见 Lesson.LESSONS) ⨝ 教学班的行政班 ⨝ 班级的学生, 每个调停课、学生一行
 */
@Entity
@Immutable
@Subselect("select l.adjust_shut_id || '_' || st.user_id as id, st.user_id as student_id, l.* from ("
		+ Lesson.LESSONS
		+ ") l join CP_THEORETICAL_CLASS tc on tc.theoretical_task_id = l.theoretical_task_id join STU_STUDENT st on "
		+ "st.class_id = tc.class_id where l.handing_status = 1")
@Synchronize({ "CP_ADJUST_SHUT", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "CP_SCHEDULING_TASK", "UDF_TEACHER", "UDF_USER", "CP_THEORETICAL_CLASS", "STU_STUDENT" })
public class StudentLesson {

	// Built as adjust_shut_id, an underscore and user_id; for example, record A1 and student U9
	// give "A1_U9".
	@Id
	private String id;

	// STU_STUDENT.user_id, found through the student's class_id matching a class of the record's
	// theoretical task.
	private String studentId;

	// This field and the ones below come from the l.* columns of Lesson.LESSONS, not from the
	// joined class or student tables.
	private String adjustShutId;

	private Integer academicYear;

	private String semesterCode;

	private String courseNo;

	private String courseName;

	private String teachingClassNo;

	private Integer adjustShutType;

	private Integer adjustShutOption;

	private String adjustShutReason;

	private String adjustBeforeClassRoom;

	private String adjustToClassRoom;

	private String adjustBeforeSection;

	private String adjustToSection;

	private String adjustBeforeWeek;

	private String adjustWeek;

	private String adjustToWeek;

	private String beforeTeacherName;

	private String afterTeacherName;

	// TIMESTAMP, so the time of day is kept along with the date.
	@Temporal(TemporalType.TIMESTAMP)
	private Date disposeTime;

	public String getId() {
		return id;
	}

	public String getStudentId() {
		return studentId;
	}

	public String getAdjustShutId() {
		return adjustShutId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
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

	public String getBeforeTeacherName() {
		return beforeTeacherName;
	}

	public String getAfterTeacherName() {
		return afterTeacherName;
	}

	public Date getDisposeTime() {
		return disposeTime;
	}
}
