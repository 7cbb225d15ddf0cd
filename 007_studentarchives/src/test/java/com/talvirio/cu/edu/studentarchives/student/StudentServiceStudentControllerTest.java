/*
 * Covers students editing their own data through /studentService/stu, which an administrator opens
 * with a period and a set of fields at /stu/student/setting. The save helper signs in as S001 and
 * sends the same fields each time, varying only qq.
 */
package com.talvirio.cu.edu.studentarchives.student;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.studentarchives.StudentArchivesTest;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class StudentServiceStudentControllerTest extends StudentArchivesTest {

	private static final String URL = "/studentService/stu";

	private MockHttpServletRequestBuilder save(String qq) {
		return post(URL + "/save").header("X-User", "S001").param("studentNo", "S001").param("studentName", "学生S001")
				.param("sexCode", "2").param("nationCode", "01").param("qq", qq).param("mobilePhone", "13900000001");
	}

	@Test
	void aStudentChangesOnlyTheOpenFieldsWithinTheOpenPeriod() throws Exception {
		student("S001", classInfo(2026, "m1", "SE2601", true), "m1");
		refused(save("12345"), "不在个人信息修改时间范围内，请联系教务管理员。");
		ok(post("/stu/student/setting").param("settingId", "ss1").param("beginTime", "2026-01-01 00:00")
				.param("endTime", "2099-12-31 23:59").param("ids[]", "sf14", "sf16"));
		mvc.perform(get("/stu/student/getSettingItem")).andExpect(jsonPath("$.data.beginTime").value("2026-01-01 00:00"))
				.andExpect(jsonPath("$.data.fields[13].isOpen").value(1)).andExpect(jsonPath("$.data.fields[0].isOpen").value(0));
		ok(save("12345"));
		// sexCode stays 1 although 2 was sent, while qq takes the new value, so a field that is
		// not open is left unchanged.
		mvc.perform(get(URL + "/getItem").header("X-User", "S001")).andExpect(jsonPath("$.data.qq").value("12345"))
				.andExpect(jsonPath("$.data.mobilePhone").value("13900000001")).andExpect(jsonPath("$.data.sexCode").value("1"))
				.andExpect(jsonPath("$.data.className").value("班SE2601"));
		// qq must be a number of at most 15 digits, so letters are refused.
		refused(save("abc"), "QQ不超过15位数字");

		// Sent again without ids[], the setting leaves no field open, so even a save inside the
		// period is refused.
		ok(post("/stu/student/setting").param("settingId", "ss1").param("beginTime", "2026-01-01 00:00")
				.param("endTime", "2099-12-31 23:59"));
		refused(save("12345"), "保存失败！当前未开放修改个人信息。");
		// beginTime needs a time part, written as yyyy-MM-dd HH:mm as in the accepted calls above.
		refused(post("/stu/student/setting").param("settingId", "ss1").param("beginTime", "2026-01-01")
				.param("endTime", "2099-12-31 23:59"), "日期格式不正确");
	}
}
