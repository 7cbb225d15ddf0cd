/*
 * Gives one row per selection record with the student's term class, major and department, the
 * course and its opening department, and the teachers. It also holds SQL fragments that other
 * views in this package splice into their @Subselect strings. The fragments are static final
 * constant expressions, which is what lets them appear in annotation values. All fragments except
 * STUDENT_CLASS correlate to the outer query only through the alias k for CP_THEORETICAL_TASK, so
 * any query using them must give that table the alias k. SCHEDULE_WEEKS ends with an unnamed
 * expression and SCHEDULE ends without a comma, so callers write the week alias between them and
 * start their from clause right after.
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
 * 教学班的选课学生(只读)
 * 视图: 选课结果 ⨝ 理论教学班 ⨝ 课程 ⨝ 学生 ⟕ 该学期的学籍注册与班级(没有时取学生的班级) ⟕ 专业、院系 ⟕ 开课单位(openDepartment)
 */
@Entity
@Immutable
@Subselect("select s.teaching_class_student_id, s.academic_year, s.semester_code, k.id as theoretical_task_id, "
		+ "k.teaching_class_no, s.user_id, st.student_no, st.student_name, st.sex_code, ci.grade, m.department_id, "
		+ "d.department_name, ci.major_id, m.major_name, ci.class_id, ci.class_name, k.course_id, c.course_no, "
		+ "c.name as course_name, c.credit, c.course_type_code, c.course_attribute_code, c.department_id as "
		+ "open_department_id, od.department_name as open_department_name,"
		+ TeachingChoiceStudent.TEACHERS
		+ "as teacher_list, s.choice_way, s.is_adjust, s.create_time from CHOICE_TEACHING_CLASS_STUDENT s join "
		+ "CP_THEORETICAL_TASK k on k.id = s.theoretical_task_id join TRAIN_COURSE c on c.course_id = k.course_id "
		+ "join STU_STUDENT st on st.user_id = s.user_id left join STU_ARCHIVES_REGISTER ar on ar.user_id = "
		+ "s.user_id and ar.academic_year = s.academic_year and ar.semester_code = s.semester_code left join "
		+ "STU_CLASS_INFO ci on ci.class_id = coalesce(ar.class_id, st.class_id) left join UDF_MAJOR m on "
		+ "m.major_id = ci.major_id left join UDF_DEPARTMENT d on d.department_id = m.department_id left join "
		+ "UDF_DEPARTMENT od on od.department_id = c.department_id")
@Synchronize({ "CHOICE_TEACHING_CLASS_STUDENT", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "STU_STUDENT", "STU_ARCHIVES_REGISTER", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT", "CP_THEORETICAL_TEACHER" })
public class TeachingChoiceStudent {

	/**
	 * 教学班(别名 k)任课教师的姓名, 逗号分隔
	 */
	static final String TEACHERS = " (select listagg(t.teacher_name, ',') within group (order by t.teacher_no) from "
			+ "CP_THEORETICAL_TEACHER x join UDF_TEACHER t on t.user_id = x.teacher_id where x.theoretical_task_id = k.id) ";

	/**
	 * 教学班(别名 k)的已选人数
	 */
	static final String CHOICED = " cast((select count(*) from CHOICE_TEACHING_CLASS_STUDENT y where y.theoretical_task_id = "
			+ "k.id) as int) ";

	/**
	 * 教学班(别名 k)各排课结果的周次、节次(一个结果内以 ; 分隔), 各结果以逗号分隔
	 */
	static final String WEEKS = " (select listagg(replace(s.course_arrange_week_list, ',', ';'), ',') within group (order by "
			+ "s.scheduling_task_id) from CP_SCHEDULING_TASK s where s.theoretical_task_id = k.id) ";

	// Same shape as WEEKS but over course_arrange_section: commas within each scheduling row
	// become ';' and rows are joined with ',' in scheduling_task_id order, matching WEEKS entry
	// for entry, so sections "1,2" and "3,4" give "1;2,3;4". It is null when there are no
	// scheduling rows, so callers wrap it in coalesce where they need ''. The inner alias s
	// shadows the outer query's s, which is why correlation runs only through k.id.
	static final String SECTIONS = " (select listagg(replace(s.course_arrange_section, ',', ';'), ',') within group (order by "
			+ "s.scheduling_task_id) from CP_SCHEDULING_TASK s where s.theoretical_task_id = k.id) ";

	/**
	 * 教学班(别名 k)的排课结果数, 各排课结果的周次(由视图命名)
	 */
	static final String SCHEDULE_WEEKS = " cast((select count(*) from CP_SCHEDULING_TASK s where s.theoretical_task_id = k.id) "
			+ "as int) as task_count, coalesce(" + WEEKS + ", '') ";

	/**
	 * 接上: 各排课结果的节次、单双周、校区、楼宇、场地(没有时为 0), 各结果以逗号分隔
	 */
	static final String SCHEDULE = " coalesce(" + SECTIONS + ", '') as section_list, coalesce((select listagg(cast(coalesce("
			+ "s.single_or_double_week, 0) as varchar), ',') within group (order by s.scheduling_task_id) from "
			+ "CP_SCHEDULING_TASK s where s.theoretical_task_id = k.id), '') as single_double_list, coalesce((select "
			+ "listagg(coalesce(cp.campus_name, '0'), ',') within group (order by s.scheduling_task_id) from "
			+ "CP_SCHEDULING_TASK s left join UDF_CAMPUS cp on cp.campus_id = s.campus_id where s.theoretical_task_id = k.id), "
			+ "'') as campus_list, coalesce((select listagg(coalesce(b.building_name, '0'), ',') within group (order by "
			+ "s.scheduling_task_id) from CP_SCHEDULING_TASK s left join UDF_BUILDING b on b.building_id = s.building_id where "
			+ "s.theoretical_task_id = k.id), '') as building_list, coalesce((select listagg(coalesce(v.venue_name, '0'), ',') "
			+ "within group (order by s.scheduling_task_id) from CP_SCHEDULING_TASK s left join UDF_VENUE v on v.venue_id = "
			+ "s.venue_id where s.theoretical_task_id = k.id), '') as venue_list ";

	/**
	 * 学生某学期(学籍注册, 别名 ar)的班级 ci、专业 m、院系 d
	 */
	static final String STUDENT_CLASS = " join STU_CLASS_INFO ci on ci.class_id = ar.class_id join UDF_MAJOR m on m.major_id = "
			+ "ci.major_id left join UDF_DEPARTMENT d on d.department_id = m.department_id ";

	// Key of the selection record; the inner joins to task, course and student drop selections
	// that lack any of them, while class, major and department are left joins and may be null.
	@Id
	private String teachingClassStudentId;

	private Integer academicYear;

	private String semesterCode;

	private String theoreticalTaskId;

	private String teachingClassNo;

	private String userId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	// Grade, major and class all come from the same class row ci, so they are null together when
	// no class matches.
	private Integer grade;

	// Department of the student's major; the course's own department is in openDepartmentId and
	// openDepartmentName.
	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Double credit;

	private String courseTypeCode;

	private String courseAttributeCode;

	private String openDepartmentId;

	private String openDepartmentName;

	// Built by TEACHERS as names ordered by teacher_no; it is null when no teacher of the class
	// has a UDF_TEACHER row, since that join is inner.
	private String teacherList;

	private Integer choiceWay;

	private Integer isAdjust;

	// TIMESTAMP keeps the time of day at which the selection record was created.
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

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

	public String getTeachingClassNo() {
		return teachingClassNo;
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

	public String getSexCode() {
		return sexCode;
	}

	public Integer getGrade() {
		return grade;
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

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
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

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}

	public String getTeacherList() {
		return teacherList;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public Integer getIsAdjust() {
		return isAdjust;
	}

	public Date getCreateTime() {
		return createTime;
	}
}
