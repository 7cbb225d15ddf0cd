/*
 * Maps each course-selection record to a read-only row produced by the @Subselect query, enriched
 * with its teaching class, course, teachers, selection round and the class's scheduling lists.
 * Hibernate uses the query as the entity's table, and @Synchronize names the tables whose pending
 * changes are flushed before this entity is queried, so selections saved earlier in the same
 * session are seen. The SQL is assembled from fragments in TeachingChoiceStudent, each carrying
 * its own leading and trailing spaces. SCHEDULE_WEEKS leaves its week expression unnamed, so the
 * "as week_list," written here must stay between it and SCHEDULE.
 */
package com.talvirio.po.cu.edu.choicecourse;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生的选课结果(只读)
 * 视图: 选课结果 ⨝ 理论教学班 ⨝ 课程 ⟕ 选课轮次(开放状态、退选控制、起止时间); 排课结果见 TeachingChoiceStudent.SCHEDULE
 */
@Entity
@Immutable
@Subselect("select s.teaching_class_student_id, s.academic_year, s.semester_code, s.user_id, s.round_id, "
		+ "s.choice_way, k.id as theoretical_task_id, k.teaching_class_no,"
		+ TeachingChoiceStudent.TEACHERS
		+ "as teacher_list, k.course_id, c.course_no, c.name as course_name, c.credit, c.course_type_code, "
		+ "c.course_attribute_code, r.is_opened, r.exit_control, r.start_time, r.end_time,"
		+ TeachingChoiceStudent.SCHEDULE_WEEKS
		+ "as week_list,"
		+ TeachingChoiceStudent.SCHEDULE
		+ "from CHOICE_TEACHING_CLASS_STUDENT s join CP_THEORETICAL_TASK k on k.id = s.theoretical_task_id join "
		+ "TRAIN_COURSE c on c.course_id = k.course_id left join CHOICE_ROUND r on r.round_id = s.round_id")
@Synchronize({ "CHOICE_TEACHING_CLASS_STUDENT", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "CHOICE_ROUND", "CP_THEORETICAL_TEACHER", "CP_SCHEDULING_TASK", "UDF_CAMPUS", "UDF_BUILDING", "UDF_VENUE" })
public class StudentServiceChoiceResult {

	// Key of the selection record, so there is one row per selection; the inner joins to the task
	// and course drop selections whose task or course row is missing.
	@Id
	private String teachingClassStudentId;

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String roundId;

	private Integer choiceWay;

	private String theoreticalTaskId;

	private String teachingClassNo;

	private String teacherList;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Double credit;

	private String courseTypeCode;

	private String courseAttributeCode;

	// The round fields come through a left join, so they are null when the selection has no round
	// or its round row no longer exists.
	private Integer isOpened;

	private Integer exitControl;

	// TIMESTAMP keeps both the date and the time of day of the round's start and end.
	@Temporal(TemporalType.TIMESTAMP)
	private Date startTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date endTime;

	// Number of scheduling rows for the class; when it is 0, every list below is '' rather than
	// null because each is wrapped in coalesce.
	private Integer taskCount;

	// All lists are ordered by scheduling_task_id, so the i-th comma entry of each describes the
	// same scheduling row; commas inside one row's weeks become ';', so rows with weeks "1,2" and
	// "3" give "1;2,3".
	private String weekList;

	private String sectionList;

	private String singleDoubleList;

	// A missing campus, building or venue appears as '0', so entries stay aligned with the other
	// lists.
	private String campusList;

	private String buildingList;

	private String venueList;

	public String getTeachingClassStudentId() {
		return teachingClassStudentId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getUserId() {
		return userId;
	}

	public String getRoundId() {
		return roundId;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public String getTeacherList() {
		return teacherList;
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

	public Double getCredit() {
		return credit;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public Integer getIsOpened() {
		return isOpened;
	}

	public Integer getExitControl() {
		return exitControl;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Integer getTaskCount() {
		return taskCount;
	}

	public String getWeekList() {
		return weekList;
	}

	public String getSectionList() {
		return sectionList;
	}

	public String getSingleDoubleList() {
		return singleDoubleList;
	}

	public String getCampusList() {
		return campusList;
	}

	public String getBuildingList() {
		return buildingList;
	}

	public String getVenueList() {
		return venueList;
	}
}
