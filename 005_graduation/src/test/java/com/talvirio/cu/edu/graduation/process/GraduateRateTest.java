package com.talvirio.cu.edu.graduation.process;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talvirio.cu.edu.graduation.GraduationTest;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateStudentDao;
import com.talvirio.po.cu.edu.graduation.GraduateRateByDep;
import com.talvirio.po.cu.edu.graduation.GraduateRateByMaj;
import com.talvirio.po.cu.edu.graduation.GraduateStudent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.Test;

/**
 * 毕业率的视图按年届、院系(专业)计数毕业生表中的毕业生
 */
class GraduateRateTest extends GraduationTest {

	@Resource
	private IGraduateStudentDao graduateStudentDao;

	@PersistenceContext
	private EntityManager entityManager;

	private GraduateStudent student(int year, String departmentId, String majorId, int type, int status) {
		GraduateStudent student = new GraduateStudent();
		student.setGraduateStudentId(year + majorId + type + status);
		student.setGraduateYear(year);
		student.setDepartmentId(departmentId);
		student.setDepartmentName(departmentId);
		student.setMajorId(majorId);
		student.setMajorName(majorId);
		student.setGraduateType(type);
		student.setGraduateStatus(status);
		return student;
	}

	private String row(Object rate) throws Exception {
		StringBuilder row = new StringBuilder();
		for (String name : new String[] { "Id", "AllCount", "GraduateCount", "CompleteCount", "DelayCount",
				"UnOperateCount", "Rate" }) {
			row.append(rate.getClass().getMethod("get" + name).invoke(rate)).append(' ');
		}
		return row.toString().trim();
	}

	@Test
	void graduatesAreCountedByYearDepartmentAndMajor() throws Exception {
		List<GraduateStudent> students = new ArrayList<>();
		students.add(student(2026, "d1", "m1", 1, 1));
		students.add(student(2026, "d1", "m1", 1, 2));
		students.add(student(2026, "d1", "m2", 4, 0));
		students.add(student(2026, "d1", "m2", 3, 0));
		students.add(student(2026, "d2", "m3", 2, 1));
		students.add(student(2025, "d1", "m1", 1, 1));
		graduateStudentDao.addGraduateStudent(students);

		List<String> rows = new ArrayList<>();
		for (Object rate : entityManager.createQuery("from GraduateRateByDep where graduateYear = 2026 order by id",
				GraduateRateByDep.class).getResultList()) {
			rows.add(row(rate));
		}
		for (Object rate : entityManager.createQuery("from GraduateRateByMaj where graduateYear = 2026 order by id",
				GraduateRateByMaj.class).getResultList()) {
			rows.add(row(rate));
		}
		assertEquals(List.of("2026_d1 4 1 1 1 1 25.00%", "2026_d2 1 1 0 0 0 100.00%", "2026_d1_m1 2 1 1 0 0 50.00%",
				"2026_d1_m2 2 0 0 1 1 0.00%", "2026_d2_m3 1 1 0 0 0 100.00%"), rows);
	}
}
