/*
 * Builds HQL queries over GraduateStudentInfo for one graduation year, either returning a sorted
 * page or a count, and saves edited records. The paged and count methods share one filter chain:
 * each optional criterion from the query DTO appends an "and" clause, then a department scope from
 * DataAuthorityUtils is added unless it is skipped. The DTO is then handed to BaseDao as the
 * holder of the named parameter values, so every placeholder appended needs a matching value on
 * the DTO. graduateYear must always be set, because the first clause uses it.
 */
package com.talvirio.cu.edu.graduation.process.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateStudentInfoDao;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateStudentInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 毕业生信息Dao实现
 */
@Repository
public class GraduateStudentInfoDaoImpl extends BaseDao<GraduateStudentInfo> implements IGraduateStudentInfoDao {

	/**
	 * Returns one page of graduates matching the DTO, ordered by grade and then by department,
	 * major and class names and student number. The DTO is modified in place: the name search text
	 * is rewritten for LIKE and the permitted department list is stored on it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Page<GraduateStudentInfo> getPagedList(GraduateStudentQueryDto graduateStudentQueryDto, int pageIndex, int pageSize) {
		
		StringBuffer hql = new StringBuffer();
		hql.append(" from GraduateStudentInfo where graduateYear = :graduateYear");

		Integer grade = graduateStudentQueryDto.getGrade();
		String departmentId = graduateStudentQueryDto.getDepartmentId();
		String majorId = graduateStudentQueryDto.getMajorId();
		String classId = graduateStudentQueryDto.getClassId();
		String trainingLevelCode = graduateStudentQueryDto.getTrainingLevelCode();
		String studentNoOrName = graduateStudentQueryDto.getStudentNoOrName();
		Integer graduateType = graduateStudentQueryDto.getGraduateType();
		Integer auditResult = graduateStudentQueryDto.getAuditResult();
		Integer graduateStatus = graduateStudentQueryDto.getGraduateStatus();
		String currentStatusCode = graduateStudentQueryDto.getCurrentStatusCode();
		
		List<Integer> auditResultsList = graduateStudentQueryDto.getAuditResultsList();
		List<Integer> graduateStatusList = graduateStudentQueryDto.getGraduateStatusList();
		boolean noCheckDepartment = graduateStudentQueryDto.isNoCheckDepartment(); // 是否跳过学部权限校验
		boolean gradeAsc = graduateStudentQueryDto.isGradeAsc(); // 是否按年级升序

		// 是否只查未使用毕业证书编号的记录
		Integer isNoUsed = graduateStudentQueryDto.getIsNoUsed();
		
		// Numeric filters use different cut-offs. grade and graduateType apply only when above
		// zero, while auditResult and graduateStatus (below) apply from zero up. So an auditResult
		// of 0 filters for 0, but a grade of 0 means no filter.
		if (grade != null && grade > 0) {
			hql.append(" and grade = :grade");
		}

		// For string filters, null, empty and "-1" all mean no filter; e.g. departmentId "-1" adds
		// nothing, so every department passes this step.
		if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
			hql.append(" and departmentId = :departmentId");
		}

		if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
			hql.append(" and majorId = :majorId");
		}

		if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
			hql.append(" and classId = :classId");
		}

		if (StringUtils.isNoneEmpty(trainingLevelCode) && !trainingLevelCode.equals("-1")) { 
			hql.append(" and trainingLevelCode = :trainingLevelCode");
		}
		
		if (StringUtils.isNoneEmpty(currentStatusCode) && !currentStatusCode.equals("-1")) {
			hql.append(" and currentStatusCode = :currentStatusCode");
		}

		// The search text is replaced on the DTO by SqlBuilder.LikeAllAndReplace before binding.
		// The same parameter is matched against both studentNo and studentName, so one value
		// searches either field.
		if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
			graduateStudentQueryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(graduateStudentQueryDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}

		if (graduateType != null && graduateType > 0) {
			hql.append(" and graduateType = :graduateType");
		}
		
		// The list filters and the single-value filters on auditResults and graduateStatus are
		// independent. If both are given they are ANDed, so a single value outside the list yields
		// no rows.
		if (auditResultsList != null && !auditResultsList.isEmpty()) {
			hql.append(" and auditResults in :auditResultsList");
		}
		
		if (graduateStatusList != null && !graduateStatusList.isEmpty()) {
			hql.append(" and graduateStatus in :graduateStatusList");
		}
		
		if (auditResult != null && auditResult >= 0) {
			hql.append(" and auditResults=:auditResult");
		}
		
		if (graduateStatus != null && graduateStatus >= 0) {
			hql.append(" and graduateStatus=:graduateStatus");
		}
		
		// 是否未使用的毕业证书编号
		if (isNoUsed != null && isNoUsed == 1) {
			hql.append(" and diplomaNo is null");
		}
		
		// 系统／管理员／单位负责人账号、无需判断管理员可见范围权限
		if (!noCheckDepartment && !DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
			if (departmentIdList.size() == 0) {// 该用户不是管理员,让它查不到任何数据
				hql.append(" AND 1!=1 ");
			} else {
				graduateStudentQueryDto.setDepartmentIdList(departmentIdList);
				hql.append(" and departmentId in :departmentIdList ");
			}
		}
		// The sort direction of grade follows gradeAsc. The trailing comma is completed by the
		// name ordering appended next, so the two appends must stay together.
		if(gradeAsc){
			hql.append(" order by grade asc,");	
		}else{
		    hql.append(" order by grade desc,");	
		}
		//排序： 年级、学部、专业、班级、学号
		hql.append(" SORT_SIMPLIFIED_CHINESE(departmentName) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc,SORT_SIMPLIFIED_CHINESE(className) asc,studentNo asc ");
		Page<GraduateStudentInfo> graduateStudentInfoPage = super.getObjectListByHql(hql.toString(), graduateStudentQueryDto, pageSize, pageIndex, false);

		return graduateStudentInfoPage;
	}

	/**
	 * Counts graduates using the same filters and department scoping as getPagedList, but without
	 * ordering. currentStatusCode is not read here, so the count is not narrowed by current
	 * status.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Integer GetGraduageStudentCount(GraduateStudentQueryDto graduateStudentQueryDto) {
		
		StringBuffer hql = new StringBuffer();
		hql.append(" from GraduateStudentInfo where graduateYear = :graduateYear");

		Integer grade = graduateStudentQueryDto.getGrade();
		String departmentId = graduateStudentQueryDto.getDepartmentId();
		String majorId = graduateStudentQueryDto.getMajorId();
		String classId = graduateStudentQueryDto.getClassId();
		String trainingLevelCode = graduateStudentQueryDto.getTrainingLevelCode();
		String studentNoOrName = graduateStudentQueryDto.getStudentNoOrName();
		Integer graduateType = graduateStudentQueryDto.getGraduateType();
		Integer auditResult = graduateStudentQueryDto.getAuditResult();
		Integer graduateStatus = graduateStudentQueryDto.getGraduateStatus();
		
		List<Integer> auditResultsList = graduateStudentQueryDto.getAuditResultsList();
		List<Integer> graduateStatusList = graduateStudentQueryDto.getGraduateStatusList();
		boolean noCheckDepartment = graduateStudentQueryDto.isNoCheckDepartment(); // 是否跳过学部权限校验

		// 是否只查未使用毕业证书编号的记录
		Integer isNoUsed = graduateStudentQueryDto.getIsNoUsed();
		
		if (grade != null && grade > 0) {
			hql.append(" and grade = :grade");
		}

		if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
			hql.append(" and departmentId = :departmentId");
		}

		if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
			hql.append(" and majorId = :majorId");
		}

		if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
			hql.append(" and classId = :classId");
		}

		if (StringUtils.isNoneEmpty(trainingLevelCode) && !trainingLevelCode.equals("-1")) {
			hql.append(" and trainingLevelCode = :trainingLevelCode");
		}

		if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
			graduateStudentQueryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(graduateStudentQueryDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}

		if (graduateType != null && graduateType > 0) {
			hql.append(" and graduateType = :graduateType");
		}
		
		if (auditResultsList != null && !auditResultsList.isEmpty()) {
			hql.append(" and auditResults in :auditResultsList");
		}
		
		if (graduateStatusList != null && !graduateStatusList.isEmpty()) {
			hql.append(" and graduateStatus in :graduateStatusList");
		}
		
		if (auditResult != null && auditResult >= 0) {
			hql.append(" and auditResults=:auditResult");
		}
		
		if (graduateStatus != null && graduateStatus >= 0) {
			hql.append(" and graduateStatus=:graduateStatus");
		}
		
		// 是否未使用的毕业证书编号
		if (isNoUsed != null && isNoUsed == 1) {
			hql.append(" and diplomaNo is null");
		}
		
		// 系统／管理员／单位负责人账号、无需判断管理员可见范围权限
		if (!noCheckDepartment && !DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
			if (departmentIdList.size() == 0) {// 该用户不是管理员,让它查不到任何数据
				hql.append(" AND 1!=1 ");
			} else {
				graduateStudentQueryDto.setDepartmentIdList(departmentIdList);
				hql.append(" and departmentId in :departmentIdList ");
			}
		}
		
		Integer count = super.getObjectCountByHql(hql.toString(), graduateStudentQueryDto, true);
		return count;
	}
	
	
	/**
	 * Updates each record through BaseDao one at a time, in list order; an empty list does
	 * nothing.
	 */
	@Override
	public void updateGraduateStudents(List<GraduateStudentInfo> students) {
		for (GraduateStudentInfo graduateStudentInfo : students) {
			super.updateObject(graduateStudentInfo);
		}
	}
	
}
