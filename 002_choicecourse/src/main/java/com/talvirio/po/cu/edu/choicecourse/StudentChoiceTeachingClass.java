/*
 * Read-only entity with one row per non-deleted teaching task, joined to its course. Each row
 * carries capacity, current choice count, campus requirement and a schedule summary. The teacher
 * list, choice count, week list and schedule columns come from TeachingChoiceStudent fragments
 * spliced into the select list. Each fragment needs its own leading and trailing spaces, and
 * SCHEDULE must end with a space before 'from'. The sync list also names scheduling, campus,
 * building, venue and choice-record tables that the literal SQL never mentions, so pending writes
 * to them are flushed before a query.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生可选的教学班(只读)
 * 视图: 未删除的理论教学班 ⨝ 课程; campusIdList 为要求的校区(没有时为 0), 排课结果见 TeachingChoiceStudent.SCHEDULE
 */
@Entity
@Immutable
@Subselect("select k.id as theoretical_task_id, k.academic_year, k.semester_code, k.course_id, c.course_no, c.name "
		+ "as course_name, c.credit, c.course_type_code, c.course_attribute_code, c.is_core_curriculum, "
		+ "k.teaching_class_no,"
		+ TeachingChoiceStudent.TEACHERS
		+ "as teacher_list, k.teaching_class_member_count, cast(k.choice_limit as int) as choice_limit,"
		+ TeachingChoiceStudent.CHOICED
		+ "as choiced_num, coalesce(k.campus_id, '0') as campus_id_list,"
		+ TeachingChoiceStudent.SCHEDULE_WEEKS
		+ "as week_ly_list,"
		+ TeachingChoiceStudent.SCHEDULE
		+ "from CP_THEORETICAL_TASK k join TRAIN_COURSE c on c.course_id = k.course_id left join UDF_DEPARTMENT od "
		+ "on od.department_id = c.department_id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "TRAIN_COURSE", "CP_THEORETICAL_TEACHER", "CP_SCHEDULING_TASK", "UDF_CAMPUS", "UDF_BUILDING", "UDF_VENUE", "CHOICE_TEACHING_CLASS_STUDENT" })
public class StudentChoiceTeachingClass {

	@Id
	private String theoreticalTaskId;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Double credit;

	private String courseTypeCode;

	private String courseAttributeCode;

	private Integer isCoreCurriculum;

	private String teachingClassNo;

	private String teacherList;

	// Member count of the task as stored. choiceLimit is a separate value, cast to int from the
	// task's choice_limit.
	private Integer teachingClassMemberCount;

	private Integer choiceLimit;

	private Integer choicedNum;

	// Campus id of the task, or the string 0 when none is set, so this field is never null.
	private String campusIdList;

	// Not in the literal select list. This field and the section, single-double, campus, building
	// and venue lists are filled only from columns that the SCHEDULE fragment yields, matched by
	// snake-case alias.
	private Integer taskCount;

	// Aliased week_ly_list to match this field's snake-case name; renaming either one breaks the
	// mapping.
	private String weekLyList;

	private String sectionList;

	private String singleDoubleList;

	private String campusList;

	private String buildingList;

	private String venueList;

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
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

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public String getTeacherList() {
		return teacherList;
	}

	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}

	public Integer getChoiceLimit() {
		return choiceLimit;
	}

	public Integer getChoicedNum() {
		return choicedNum;
	}

	public String getCampusIdList() {
		return campusIdList;
	}

	public Integer getTaskCount() {
		return taskCount;
	}

	public String getWeekLyList() {
		return weekLyList;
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
