/*
 * Read-only Hibernate entity over a subselect. For each academic year and semester that has a
 * start-class plan with temp_flag 0, it lists every grade-major in that plan with its major,
 * department and training-level name, plus each choice-major record of the same grade-major and
 * term. @Immutable means Hibernate never writes rows back. @Synchronize makes Hibernate flush
 * pending changes to the listed tables before it queries, so choice majors or banned students
 * saved in the same session show up. A grade-major with no choice major still yields one row, with
 * round and choice-major fields null.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 选课年级专业(只读)
 * 视图: 有生效开课计划的学年学期与年级专业 ⨝ 专业 ⟕ 院系 ⟕ 培养层次(字典 PYCC) ⟕ 同学年学期参与各轮次的该年级专业;
 * userNum 为其中不能选课的学生数; 未参与轮次时 roundId 为空
 */
@Entity
@Immutable
@Subselect("select gm.grade_major_id || '_' || cast(p.academic_year as varchar) || '_' || p.semester_code || '_' || "
		+ "coalesce(cm.choice_major_id, '') as id, cm.round_id, cm.choice_major_id, cast((select count(*) from "
		+ "CHOICE_BANNED_STUDENT b where b.choice_major_id = cm.choice_major_id) as int) as user_num, "
		+ "p.academic_year, p.semester_code, gm.grade_major_id, gm.grade, gm.major_id, m.major_name, "
		+ "m.department_id, d.department_name, m.training_level_code, tl.data_dictionary_name as "
		+ "training_level_name from (select distinct academic_year, semester_code, grade_major_id from "
		+ "TRAIN_START_CLASS_PLAN where temp_flag = 0) p join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = "
		+ "p.grade_major_id join UDF_MAJOR m on m.major_id = gm.major_id left join UDF_DEPARTMENT d on "
		+ "d.department_id = m.department_id left join UDF_DICTIONARY tl on tl.parent_code = 'PYCC' and tl.code = "
		+ "m.training_level_code left join CHOICE_MAJOR cm on cm.grade_major_id = gm.grade_major_id and "
		+ "cm.academic_year = p.academic_year and cm.semester_code = p.semester_code")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_GRADE_MAJOR", "UDF_MAJOR", "UDF_DEPARTMENT", "UDF_DICTIONARY", "CHOICE_MAJOR", "CHOICE_BANNED_STUDENT" })
public class ChoiceOpenMajor {

	// Composite key gradeMajorId_year_semester_choiceMajorId. For grade-major GM1 in 2023,
	// semester 1, with no choice major, the key reads GM1_2023_1_, and the empty last part still
	// keeps each term row distinct.
	@Id
	private String id;

	private String roundId;

	private String choiceMajorId;

	// Number of banned-student rows for this choice major, cast to int so it fits Integer. When
	// choiceMajorId is null the equality never matches, so the count is 0.
	private Integer userNum;

	private Integer academicYear;

	private String semesterCode;

	private String gradeMajorId;

	private Integer grade;

	private String majorId;

	private String majorName;

	private String departmentId;

	private String departmentName;

	private String trainingLevelCode;

	private String trainingLevelName;

	public String getId() {
		return id;
	}

	public String getRoundId() {
		return roundId;
	}

	public String getChoiceMajorId() {
		return choiceMajorId;
	}

	public Integer getUserNum() {
		return userNum;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public String getTrainingLevelName() {
		return trainingLevelName;
	}
}
