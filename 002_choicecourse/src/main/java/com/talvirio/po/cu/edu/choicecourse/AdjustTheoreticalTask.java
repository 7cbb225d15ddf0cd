/*
 * Read-only list of teaching classes not marked deleted, with the course number, name, credit,
 * type and core flag, the teacher list, capacity figures, the count already chosen and the
 * scheduled weeks and sections. The teacher, chosen-count, week and section columns are spliced in
 * from the TeachingChoiceStudent SQL fragments, so changing those fragments changes this view too.
 * Hibernate flushes pending changes to the @Synchronize tables before querying it.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 调整选课的教学班(只读)
 * 视图: 未删除的理论教学班 ⨝ 课程, 带已选人数与各排课结果的周次、节次(见 TeachingChoiceStudent.WEEKS)
 */
@Entity
@Immutable
@Subselect("select k.id as theoretical_task_id, k.academic_year, k.semester_code, k.course_id, c.course_no, c.name "
		+ "as course_name, c.credit, c.course_type_code, c.course_attribute_code, c.is_core_curriculum, "
		+ "k.teaching_class_no,"
		+ TeachingChoiceStudent.TEACHERS
		+ "as teacher_list, k.teaching_class_member_count, cast(k.choice_limit as int) as choice_limit,"
		+ TeachingChoiceStudent.CHOICED
		+ "as choiced_num, coalesce("
		+ TeachingChoiceStudent.WEEKS
		+ ", '') as week_list, coalesce("
		+ TeachingChoiceStudent.SECTIONS
		+ ", '') as section_list from CP_THEORETICAL_TASK k join TRAIN_COURSE c on c.course_id = k.course_id left "
		+ "join UDF_DEPARTMENT od on od.department_id = c.department_id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "TRAIN_COURSE", "CP_THEORETICAL_TEACHER", "CP_SCHEDULING_TASK", "CHOICE_TEACHING_CLASS_STUDENT" })
public class AdjustTheoreticalTask {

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

	// Read straight from the teaching class, unlike choicedNum, which the query computes through
	// TeachingChoiceStudent.CHOICED.
	private Integer teachingClassMemberCount;

	// Cast to int in the query so it maps to this Integer.
	private Integer choiceLimit;

	private Integer choicedNum;

	// Never null: the query turns a null week list into an empty string, so callers can split or
	// show it without a null check. sectionList works the same way.
	private String weekList;

	private String sectionList;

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

	public String getWeekList() {
		return weekList;
	}

	public String getSectionList() {
		return sectionList;
	}
}
