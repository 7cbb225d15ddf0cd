/*
 * A slimmer form of the selection view that keeps one row per selection record with credit, course
 * type and attribute, core-course flag, class, and the class's scheduled weeks and sections. Task,
 * course and student are inner joins, so selections missing any of them are dropped. The class is
 * taken from the term registration, or otherwise from the student's own class.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生已选的教学班(只读)
 * 视图: 选课结果 ⨝ 理论教学班 ⨝ 课程 ⨝ 学生 ⟕ 该学期的班级; 各排课结果的周次、节次见 TeachingChoiceStudent.WEEKS(未排课时为空)
 */
@Entity
@Immutable
@Subselect("select s.teaching_class_student_id, s.academic_year, s.semester_code, k.id as theoretical_task_id, "
		+ "s.user_id, st.student_no, st.student_name, ci.class_id, c.credit, c.course_type_code, "
		+ "c.course_attribute_code, c.is_core_curriculum,"
		+ TeachingChoiceStudent.WEEKS
		+ "as week_list,"
		+ TeachingChoiceStudent.SECTIONS
		+ "as section_list from CHOICE_TEACHING_CLASS_STUDENT s join CP_THEORETICAL_TASK k on k.id = "
		+ "s.theoretical_task_id join TRAIN_COURSE c on c.course_id = k.course_id join STU_STUDENT st on "
		+ "st.user_id = s.user_id left join STU_ARCHIVES_REGISTER ar on ar.user_id = s.user_id and "
		+ "ar.academic_year = s.academic_year and ar.semester_code = s.semester_code left join STU_CLASS_INFO ci "
		+ "on ci.class_id = coalesce(ar.class_id, st.class_id)")
@Synchronize({ "CHOICE_TEACHING_CLASS_STUDENT", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "STU_STUDENT", "STU_ARCHIVES_REGISTER", "STU_CLASS_INFO", "CP_SCHEDULING_TASK" })
public class TeachingStudentSimple {

	@Id
	private String teachingClassStudentId;

	private Integer academicYear;

	private String semesterCode;

	private String theoreticalTaskId;

	private String userId;

	private String studentNo;

	private String studentName;

	// Null when neither the term registration nor the student record points to an existing class
	// row.
	private String classId;

	private Double credit;

	private String courseTypeCode;

	private String courseAttributeCode;

	private Integer isCoreCurriculum;

	// Unlike StudentServiceChoiceResult, WEEKS and SECTIONS are not wrapped in coalesce here, so
	// both lists are null rather than '' for an unscheduled class. Entries of the two lists line
	// up by scheduling_task_id, so weeks "1;2,3" pair with sections "1;2,5;6".
	private String weekList;

	private String sectionList;

	public String getTeachingClassStudentId() {
		return teachingClassStudentId;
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

	public String getUserId() {
		return userId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public String getClassId() {
		return classId;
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

	public String getWeekList() {
		return weekList;
	}

	public String getSectionList() {
		return sectionList;
	}
}
