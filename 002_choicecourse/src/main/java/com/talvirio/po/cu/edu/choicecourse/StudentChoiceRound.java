/*
 * Read-only entity pairing each round with every student whose class in the round's term matches
 * the grade and major of a choice major in that round. Each row also carries the switches and
 * statuses needed to judge whether that student may choose. Students are found through their
 * register row for the round's year and semester and that row's class. A student with no register
 * row that term, or with one that has no matching class, is absent. Null round switches and a
 * missing register status become 0, and missing status codes become empty strings.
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
 * 学生的选课轮次(只读)
 * 视图: 选课轮次 ⨝ 参与轮次的年级专业 ⨝ 该学期在其班级的学生(学籍注册) ⟕ 注册; userNum 为学生不能选课的记录数,
 * registerStatus 为学生该学期的注册状态(没有时为 0), 学籍、在校状态取该学期的学籍注册; 轮次未设的开关视为 0
 */
@Entity
@Immutable
@Subselect("select r.round_id || '_' || ar.user_id as id, r.round_id, ar.user_id, r.round_name, r.academic_year, "
		+ "r.semester_code, r.start_time, r.end_time, r.remark, coalesce(r.is_opened, 0) as is_opened, "
		+ "coalesce(r.exit_control, 0) as exit_control, coalesce(r.is_archive, 0) as is_archive, "
		+ "coalesce(r.is_at_school, 0) as is_at_school, coalesce(r.is_register, 0) as is_register, cast((select "
		+ "count(*) from CHOICE_BANNED_STUDENT b where b.choice_major_id = cm.choice_major_id and b.user_id = "
		+ "ar.user_id) as int) as user_num, coalesce(rg.register_status, 0) as register_status, "
		+ "coalesce(ar.archieves_status_code, '') as archieves_status, coalesce(ar.school_status_code, '') as "
		+ "school_status from CHOICE_ROUND r join CHOICE_MAJOR cm on cm.round_id = r.round_id join "
		+ "STU_ARCHIVES_REGISTER ar on ar.academic_year = r.academic_year and ar.semester_code = r.semester_code "
		+ "join STU_CLASS_INFO ci on ci.class_id = ar.class_id and ci.grade = cm.grade and ci.major_id = "
		+ "cm.major_id left join STU_REGISTER rg on rg.user_id = ar.user_id and rg.academic_year = "
		+ "ar.academic_year and rg.semester_code = ar.semester_code")
@Synchronize({ "CHOICE_ROUND", "CHOICE_MAJOR", "CHOICE_BANNED_STUDENT", "STU_ARCHIVES_REGISTER", "STU_CLASS_INFO", "STU_REGISTER" })
public class StudentChoiceRound {

	// Key roundId_userId, for example R1_U9. There is one row per student per round as long as the
	// round has a single choice major for that grade and major.
	@Id
	private String id;

	private String roundId;

	private String userId;

	private String roundName;

	private Integer academicYear;

	private String semesterCode;

	@Temporal(TemporalType.TIMESTAMP)
	private Date startTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date endTime;

	private String remark;

	private Integer isOpened;

	private Integer exitControl;

	private Integer isArchive;

	private Integer isAtSchool;

	private Integer isRegister;

	// Count of banned-student rows for this user in the matched choice major: 2 rows give 2, none
	// give 0.
	private Integer userNum;

	// 0 when the student has no STU_REGISTER row for the term, so this value alone cannot tell an
	// absent row from a stored status of 0.
	private Integer registerStatus;

	private String archievesStatus;

	private String schoolStatus;

	public String getId() {
		return id;
	}

	public String getRoundId() {
		return roundId;
	}

	public String getUserId() {
		return userId;
	}

	public String getRoundName() {
		return roundName;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getRemark() {
		return remark;
	}

	public Integer getIsOpened() {
		return isOpened;
	}

	public Integer getExitControl() {
		return exitControl;
	}

	public Integer getIsArchive() {
		return isArchive;
	}

	public Integer getIsAtSchool() {
		return isAtSchool;
	}

	public Integer getIsRegister() {
		return isRegister;
	}

	public Integer getUserNum() {
		return userNum;
	}

	public Integer getRegisterStatus() {
		return registerStatus;
	}

	public String getArchievesStatus() {
		return archievesStatus;
	}

	public String getSchoolStatus() {
		return schoolStatus;
	}
}
