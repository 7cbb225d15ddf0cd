/*
 * Expands each start class plan with temp_flag = 0 into one read-only row per matching
 * administrative class, with grade, major, department, campus and course details joined in. A
 * class matches when it has the plan's grade and major and is_deleted = 0. A plan with no such
 * class still gives one row, with the class columns null. Plans whose grade major, major or course
 * row is missing are dropped by the inner joins. Hibernate flushes pending changes to the seven
 * listed tables before querying this entity.
 */
package com.talvirio.po.cu.edu.trainplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 查询开课计划(到行政班级, 只读)
 * 视图: 生效的开课计划(tempFlag = 0) ⨝ 年级专业 ⨝ 专业 ⨝ 院系 ⨝ 校区 ⨝ 课程 ⟕ 该年级专业的(未删除的)行政班级;
 * 每个开课计划每个班级一行(没有班级的计划一行, 班级列为空), id 为开课计划 id 加班级 id
 */
@Entity
@Immutable
@Subselect("select p.startclass_plan_id || '_' || coalesce(cl.class_id, '') as id, "
		+ "p.startclass_plan_id, p.academic_year, p.semester_code, gm.grade, p.grade_major_id, "
		+ "m.department_id, d.department_name, gm.major_id, m.major_name, cp.campus_name, p.class_type, "
		+ "p.is_core_curriculum, p.course_id, c.course_no, c.name, c.name as course_name, kd.department_name as "
		+ "start_unit, c.big_course_code, c.tache_type_code, c.credit, p.total_period, p.theory_period, "
		+ "p.experi_period, p.practice_period, p.other_period, p.week_period, p.week_num, p.check_way_code, "
		+ "p.course_type_code, p.course_attribute_code, cl.class_name, cl.class_no, cl.preset_number "
		+ "from TRAIN_START_CLASS_PLAN p "
		+ "join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = p.grade_major_id "
		+ "join UDF_MAJOR m on m.major_id = gm.major_id "
		+ "left join UDF_DEPARTMENT d on d.department_id = m.department_id "
		+ "left join UDF_CAMPUS cp on cp.campus_id = d.campus_id "
		+ "join TRAIN_COURSE c on c.course_id = p.course_id "
		+ "left join UDF_DEPARTMENT kd on kd.department_id = c.department_id "
		+ "left join STU_CLASS_INFO cl on cl.grade = gm.grade and cl.major_id = gm.major_id and cl.is_deleted = 0 "
		+ "where p.temp_flag = 0")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_GRADE_MAJOR", "TRAIN_COURSE", "UDF_MAJOR", "UDF_DEPARTMENT", "UDF_CAMPUS",
		"STU_CLASS_INFO" })
public class StartTheClassPlan {

	// Built as plan id, underscore, class id, so each plan and class pair gets its own key. For
	// example, plan P1 with classes C1 and C2 gives P1_C1 and P1_C2. A plan with no class gives
	// P1_, because coalesce turns the missing class id into an empty string.
	@Id
	private String id;

	// Repeats across rows when a plan matches several classes, so it cannot serve as a unique key
	// in this view.
	private String startclassPlanId;

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	private String gradeMajorId;

	private String departmentId;

	// Department of the major, left-joined, so it is null when the major has none. campusName is
	// reached through this same department and is null along with it.
	private String departmentName;

	private String majorId;

	private String majorName;

	private String campusName;

	private Integer classType;

	private Integer isCoreCurriculum;

	private String courseId;

	private String courseNo;

	// name and courseName are both read from the course's c.name column, so they always hold the
	// same value.
	private String name;

	private String courseName;

	// Name of the department linked from the course row, not the major's department; null when the
	// course has no matching department.
	private String startUnit;

	private String bigCourseCode;

	private String tacheTypeCode;

	private Double credit;

	private Integer totalPeriod;

	private Integer theoryPeriod;

	private Integer experiPeriod;

	private Integer practicePeriod;

	private Integer otherPeriod;

	private Integer weekPeriod;

	private Integer weekNum;

	private String checkWayCode;

	private String courseTypeCode;

	private String courseAttributeCode;

	// The class columns are null on the single row of a plan that has no matching class.
	private String className;

	private String classNo;

	private Integer presetNumber;

	public String getStartclassPlanId() {
		return startclassPlanId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getCampusName() {
		return campusName;
	}

	public Integer getClassType() {
		return classType;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getName() {
		return name;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getStartUnit() {
		return startUnit;
	}

	public String getBigCourseCode() {
		return bigCourseCode;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public Double getCredit() {
		return credit;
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

	public Integer getWeekPeriod() {
		return weekPeriod;
	}

	public Integer getWeekNum() {
		return weekNum;
	}

	public String getCheckWayCode() {
		return checkWayCode;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public String getClassName() {
		return className;
	}

	public String getClassNo() {
		return classNo;
	}

	public Integer getPresetNumber() {
		return presetNumber;
	}
}
