/*
 * Read-only entity that groups GRAD_GRADUATE_STUDENT by graduating year and department. It counts
 * all graduates and those graduated, completed, delayed or still unprocessed, and gives the
 * graduation rate as text. It reads only the graduate table, so department names are those stored
 * on the graduate rows.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 院系毕业率(只读)
 * 视图: 毕业生按年届、院系归并: 人数, 毕业、结业、延迟毕业与未处理的人数, 毕业率(毕业人数 / 人数, 百分数文字)
 */
@Entity
@Immutable
@Subselect("select graduate_year || '_' || department_id as id, graduate_year, department_id, department_name, "
		+ "count(*) as all_count, sum(case when graduate_status = 1 then 1 else 0 end) as graduate_count, sum(case "
		+ "when graduate_status = 2 then 1 else 0 end) as complete_count, sum(case when graduate_type = 4 then 1 "
		+ "else 0 end) as delay_count, sum(case when graduate_status = 0 and graduate_type <> 4 then 1 else 0 end) "
		+ "as un_operate_count, cast(cast(100.0 * sum(case when graduate_status = 1 then 1 else 0 end) / count(*) as "
		+ "decimal(5, 2)) as varchar) || '%' as rate from GRAD_GRADUATE_STUDENT group by graduate_year, "
		+ "department_id, department_name")
@Synchronize({ "GRAD_GRADUATE_STUDENT" })
public class GraduateRateByDep {

	// Year, '_' and department id, e.g. "2024_d1".
	@Id
	private String id;

	private Integer graduateYear;

	private String departmentId;

	private String departmentName;

	// count(*) of the group, which is never 0, so the rate never divides by zero.
	private Integer allCount;

	private Integer graduateCount;

	private Integer completeCount;

	// Counts graduate type 4 whatever the status.
	private Integer delayCount;

	// Counts status 0 with a type other than 4. A row with status 0 and a null type is not
	// counted, since comparing null with 4 is not true.
	private Integer unOperateCount;

	// Computed as 100.0 × graduated / all, cast to decimal(5, 2) and then to text with '%', so 7
	// of 8 gives "87.50%". Ordering on this field compares strings.
	private String rate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public Integer getAllCount() {
		return allCount;
	}

	public void setAllCount(Integer allCount) {
		this.allCount = allCount;
	}

	public Integer getGraduateCount() {
		return graduateCount;
	}

	public void setGraduateCount(Integer graduateCount) {
		this.graduateCount = graduateCount;
	}

	public Integer getCompleteCount() {
		return completeCount;
	}

	public void setCompleteCount(Integer completeCount) {
		this.completeCount = completeCount;
	}

	public Integer getDelayCount() {
		return delayCount;
	}

	public void setDelayCount(Integer delayCount) {
		this.delayCount = delayCount;
	}

	public Integer getUnOperateCount() {
		return unOperateCount;
	}

	public void setUnOperateCount(Integer unOperateCount) {
		this.unOperateCount = unOperateCount;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}
}
