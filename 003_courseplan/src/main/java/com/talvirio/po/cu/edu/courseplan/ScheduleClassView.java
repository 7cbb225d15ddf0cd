/*
 * Serves two roles: a read-only entity listing the administrative classes attached to each
 * theoretical teaching class, and a holder of SQL fragments that other subselects splice in, as
 * ScheduleForLesson does with TASK_TEACHERS. Each fragment is wrapped in parentheses and ends with
 * a space, so callers append an alias right after it. TEACHER_NAMES and TEACHER_IDS expect the
 * enclosing query to alias the teaching class as k; TASK_TEACHER_NAMES and TASK_TEACHER_IDS expect
 * the scheduling task as s. The entity selects six of the CLASSES columns, and its Synchronize
 * list names the four tables CLASSES reads.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教学班的行政班(只读)
 * 视图: 教学班的行政班, 见 CLASSES
 */
@Entity
@Immutable
@Subselect("select cls.id, cls.theoretical_task_id, cls.class_id, cls.class_name, cls.campus_id, "
		+ "cls.department_id from"
		+ ScheduleClassView.CLASSES
		+ "cls")
@Synchronize({ "CP_THEORETICAL_CLASS", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT" })
public class ScheduleClassView {

	/**
	 * 教学班的行政班: 007_studentarchives 的班级表给出班级名称、年级、专业、校区, 专业给出院系
	 */
	static final String CLASSES = "(select tc.id, tc.theoretical_task_id, tc.class_id, c.class_name, c.grade, "
			+ "c.major_id, m.major_name, m.department_id, d.department_name, c.campus_id from CP_THEORETICAL_CLASS tc "
			+ "left join STU_CLASS_INFO c on c.class_id = tc.class_id left join UDF_MAJOR m on m.major_id = c.major_id "
			+ "left join UDF_DEPARTMENT d on d.department_id = m.department_id) ";

	/**
	 * 教学班(别名 k)任课教师的姓名、id, 逗号分隔
	 */
	static final String TEACHER_NAMES = "(select listagg(t.teacher_name, ',') within group (order by t.teacher_no) from "
			+ "CP_THEORETICAL_TEACHER x join UDF_TEACHER t on t.user_id = x.teacher_id where x.theoretical_task_id = k.id) ";

	// Correlated on k.id like TEACHER_NAMES, but lists raw ids in id order without joining
	// UDF_TEACHER, so ids with no teacher record still appear. It is null when the class has no
	// teachers.
	static final String TEACHER_IDS = "(select listagg(x.teacher_id, ',') within group (order by x.teacher_id) from "
			+ "CP_THEORETICAL_TEACHER x where x.theoretical_task_id = k.id) ";

	/**
	 * 排课结果的任课教师: 调课改了教师的(teacherId 不为空且不为 -1)为其调后的教师, 否则为教学班的教师
	 */
	static final String TASK_TEACHERS = "(select s2.scheduling_task_id, x2.teacher_id from CP_SCHEDULING_TASK s2 join "
			+ "CP_THEORETICAL_TEACHER x2 on x2.theoretical_task_id = s2.theoretical_task_id where coalesce(s2.teacher_id, "
			+ "'-1') = '-1' union all select st.scheduleing_task_id, st.teacher_id from CP_SCHEDULE_TEACHER st join "
			+ "CP_SCHEDULING_TASK s3 on s3.scheduling_task_id = st.scheduleing_task_id where coalesce(s3.teacher_id, '-1') "
			+ "<> '-1') ";

	/**
	 * 排课结果(别名 s)任课教师的姓名、id, 逗号分隔
	 */
	static final String TASK_TEACHER_NAMES = "(select listagg(t.teacher_name, ',') within group (order by t.teacher_no) "
			+ "from" + TASK_TEACHERS + "y join UDF_TEACHER t on t.user_id = y.teacher_id where y.scheduling_task_id = "
			+ "s.scheduling_task_id) ";

	// Built on TASK_TEACHERS, whose two branches never both match one task. When s.teacher_id is
	// null or '-1', the ids come from the theoretical class's CP_THEORETICAL_TEACHER rows. With
	// any other value, such as 'T5', they come from the CP_SCHEDULE_TEACHER rows for that task,
	// and 'T5' itself acts only as a switch, not as a teacher id.
	static final String TASK_TEACHER_IDS = "(select listagg(y.teacher_id, ',') within group (order by y.teacher_id) "
			+ "from" + TASK_TEACHERS + "y where y.scheduling_task_id = s.scheduling_task_id) ";

	@Id
	private String id;

	private String theoreticalTaskId;

	// Class details come from a left join, so className, campusId and departmentId are null when
	// classId names no class.
	private String classId;

	private String className;

	private String campusId;

	private String departmentId;

	public String getId() {
		return id;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public String getCampusId() {
		return campusId;
	}

	public String getDepartmentId() {
		return departmentId;
	}
}
