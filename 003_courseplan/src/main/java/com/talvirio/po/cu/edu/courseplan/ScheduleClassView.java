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

	static final String TEACHER_IDS = "(select listagg(x.teacher_id, ',') within group (order by x.teacher_id) from "
			+ "CP_THEORETICAL_TEACHER x where x.theoretical_task_id = k.id) ";

	@Id
	private String id;

	private String theoreticalTaskId;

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
