/*
 * Builds HQL queries over StartClassPlan for the teaching-task screens and hands them to BaseDao
 * for paged or unpaged execution. Each query joins two alternative routes to grade, major,
 * department and course: one goes through majorTheory, the other runs directly from the plan.
 * Every filter picks its route by whether majorTheoryId is null. Optional filters are appended
 * only when set and not the -1 "all" sentinel. Derived values (department list, academic year,
 * semester code, wrapped LIKE patterns) are written back onto the query DTO, which supplies the
 * named parameters. A queryType value then adds a screen-specific audit and change-state clause.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.coursePlan.dao.ICoursePlanDao;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CoursePlanQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.GeneralStartClassPlanDto;
import com.talvirio.metadata.enumeration.trainplan.AuditResult;
import com.talvirio.metadata.enumeration.trainplan.IsCoreCurriculum;
import com.talvirio.metadata.enumeration.trainplan.QueryType;
import com.talvirio.metadata.enumeration.trainplan.StartClassChangeType;
import com.talvirio.po.cu.edu.trainplan.StartClassPlan;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
	public class CoursePlanDaoImpl extends BaseDao<StartClassPlan> implements ICoursePlanDao{
	@Override
	public Page<StartClassPlan> getCoursePlanPageList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize) {
		// Overrides whatever the caller set, so the isCoreCurriculum clause further down restricts
		// this list to the No value; the caller's DTO keeps this change after the call.
		queryDto.setIsCoreCurriculum(IsCoreCurriculum.No.getValue());
		StringBuilder sb = new StringBuilder();
		// Left joins keep plans whose majorTheory or gradeMajor route is absent. Aliases
		// d/j/h/de/k follow majorTheory, and v/vt/dec/vk follow the plan's own gradeMajor and
		// course. The "where 1=1" lets every later clause begin with "and".
		sb.append(" select c from StartClassPlan c");
		sb.append(" left join c.majorTheory d ");//查开班专业
		sb.append(" left join d.gradeMajor j ");
		sb.append(" left join j.major h ");
		sb.append(" left join h.department de ");
		sb.append(" left join c.gradeMajor v ");//查开班专业
		sb.append(" left join v.major vt ");
		sb.append(" left join vt.department dec ");
		sb.append(" left join d.course k ");
		sb.append(" left join c.course vk where 1=1 ");
		
		// Non-system accounts see only plans whose department is in their department list; the
		// department is taken from whichever route majorTheoryId selects.
		if(!DataAuthorityUtils.isSystemAccount()){
            //开课单位/开班专业所在学院=我
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            // An empty department list appends an always-false condition, so the result is empty
            // rather than an IN over an empty list.
            if(departmentIdList.size() == 0) {
            	sb.append(" AND 1!=1 ");
            }else {
            	// Stored on the DTO so the :departmentIdList parameter can be bound.
            	queryDto.setDepartmentIdList(departmentIdList);
            	sb.append(" and ( (c.majorTheoryId is not null and de.departmentId in:departmentIdList) or (c.majorTheoryId is null and dec.departmentId in:departmentIdList) )  ");
            }
        }
		
		// Semester has the form "year_code": for example, "10_2" gives academicYear 10 and
		// semesterCode "2". A value without "_" throws ArrayIndexOutOfBoundsException, and a
		// non-numeric year part throws NumberFormatException.
		if(StringUtils.isNoneBlank(queryDto.getSemester()) && !queryDto.getSemester().equals("-1")) {
			Integer academicYear = Integer.parseInt(queryDto.getSemester().split("_")[0]);
			String semesterCode = queryDto.getSemester().split("_")[1];
			queryDto.setAcademicYear(academicYear);
			queryDto.setSemesterCode(semesterCode);
			sb.append(" and c.academicYear=:academicYear and c.semesterCode =:semesterCode ");
		}
		
		// Grade, department and major are each compared on the majorTheory route when
		// majorTheoryId is set, and otherwise on the gradeMajor route; null, blank or -1 skips the
		// filter.
		if(queryDto.getGrade() != null && queryDto.getGrade() != -1 ) {
			sb.append(" and ( (c.majorTheoryId is not null and j.grade =:grade) or (c.majorTheoryId is null and v.grade =:grade) ) ");
		}
		if(StringUtils.isNoneBlank(queryDto.getDepartmentId()) && !queryDto.getDepartmentId().equals("-1")) {
			sb.append(" and ( (c.majorTheoryId is not null and h.departmentId =:departmentId) or (c.majorTheoryId is null and vt.departmentId =:departmentId) ) ");
		}
		if(StringUtils.isNoneBlank(queryDto.getMajorId()) && !queryDto.getMajorId().equals("-1")) {
			sb.append(" and ( (c.majorTheoryId is not null and h.majorId =:majorId) or (c.majorTheoryId is null and vt.majorId =:majorId) ) ");
		}
		// The course-or-tache choice maps onto classType; null or -1 means no filter.
		if(queryDto.getCourseOrTache() != null && queryDto.getCourseOrTache() != -1 ) {
			sb.append(" and c.classType =:courseOrTache");
		}
		if(queryDto.getIsCoreCurriculum() != null && queryDto.getIsCoreCurriculum() !=-1) {
			sb.append(" and c.isCoreCurriculum =:isCoreCurriculum");
		}
		// This explicit auditResult filter and the queryType clause below must both hold.
		if(queryDto.getAuditResult() != null && queryDto.getAuditResult() !=-1) {
			sb.append(" and c.auditResult =:auditResult");
		}
		// Enum values are concatenated into the HQL as literals rather than bound. A row passes if
		// it is one of three kinds. The first is an unchanged (Blank), non-temporary, top-level
		// plan, with null or audited result, that has no audited Modify child. The second is any
		// audited row whose change type is not Stop. The third is a NoAudit row whose change type
		// is Stop.
		if(queryDto.getQueryType() == QueryType.General_type.getValue()) {
			//排除（未审核||已退回）并且非暂存数据，的修改数据和停开数据代表
			sb.append(new StringBuilder(" and  ( (c.changeType = ")
					.append(StartClassChangeType.Blank.getValue())
					.append(" and (c.auditResult is null or c.auditResult = ").append(AuditResult.AlAudit.getValue())
					.append(" ) and c.tempFlag = 0 and c.pId is null  and  (  c.startclassPlanId not in (select s.pId from StartClassPlan s where  s.pId is not null and s.changeType =")
						.append(StartClassChangeType.Modify.getValue()).append(" and s.auditResult =").append(AuditResult.AlAudit.getValue()).append(" )  ) ) ")
					//包括修改或退回的数据
					.append(" or  (  (c.auditResult = ").append(AuditResult.AlAudit.getValue())
					.append(" and  c.changeType !=").append(StartClassChangeType.Stop.getValue()).append(" ) )")
					//退回待审核且是停开
					.append(" or ( c.auditResult = ").append(AuditResult.NoAudit.getValue()).append(" and  c.changeType =").append(StartClassChangeType.Stop.getValue()).append(")  ")
				.append(" )")
				.toString());
		}
		// A plan that already has a non-core child row (pId pointing at it) is hidden, so only the
		// child is listed.
		if(queryDto.getQueryType() == QueryType.Audit_Type.getValue()) {
			//审核界面：排除已有子记录的数据
			sb.append(new StringBuilder(" and c.startclassPlanId not in (select s.pId "
					+ "from StartClassPlan s where s.isCoreCurriculum=")
					.append(IsCoreCurriculum.No.getValue()).append(" and s.pId is not null) ").toString());
		}
		// Rows with a null auditResult are excluded on this screen.
		if(queryDto.getQueryType() == QueryType.Declare_Type.getValue()) {
			//单位申报界面：查询所有（未审核||已审核）的申报数据
			sb.append(new StringBuilder(" and (c.auditResult =").append(AuditResult.NoAudit.getValue()).append(" or c.auditResult =").append(AuditResult.AlAudit.getValue()).append(") ").toString());
		}
		// Only audited plans are kept.
		if(queryDto.getQueryType() == QueryType.Final_Type.getValue()) {
			//院级查看界面：已审核
			sb.append(new StringBuilder(" and c.auditResult =").append(AuditResult.AlAudit.getValue()).append(" ").toString());
		}
		// The DTO's codeName is replaced by the wrapped pattern, so reusing the same DTO for a
		// second call wraps it again. Course number or name is matched on k or vk, depending on
		// majorTheoryId.
		if(StringUtils.isNotEmpty(queryDto.getCodeName())){
			queryDto.setCodeName(SqlBuilder.LikeAllAndReplace(queryDto.getCodeName()));
			sb.append(" and ( (c.majorTheoryId is not null  and  (k.courseNo LIKE :codeName or k.name LIKE :codeName) )  or (c.majorTheoryId is null and (vk.courseNo LIKE :codeName or vk.name LIKE :codeName)   ) ) ");
		}
		// Sort keys come only from the majorTheory route, so plans without majorTheory have null
		// grade, department, major and course keys here.
		sb.append(" order by j.grade,de.departmentName,h.majorNo,k.courseNo asc ");
		// Note that pageSize is passed before pageIndex in this call.
		Page<StartClassPlan> page = super.getObjectListByHql(sb.toString(), queryDto, pageSize ,pageIndex ,false);
		return page;
	}
	@Override
	public void deleteCoursePlan(String id) {
		// Deletes a single plan by primary key through BaseDao.
		super.deleteObjectById(StartClassPlan.class, id);
	}
	@Override
	public void addCoursePlan(StartClassPlan sartClassPlan) {
		super.saveObject(sartClassPlan);
	}
	@Override
	public List<StartClassPlan> getGenerateList(CoursePlanQueryDto queryDto) {
		// Same forced non-core restriction as the paged query. The rest of the query matches it
		// apart from the extra filters below and the absence of a Final_Type branch.
		queryDto.setIsCoreCurriculum(IsCoreCurriculum.No.getValue());
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from StartClassPlan c");
		sb.append(" left join c.majorTheory d ");//查开班专业
		sb.append(" left join d.gradeMajor j ");
		sb.append(" left join j.major h ");
		sb.append(" left join h.department de ");
		sb.append(" left join c.gradeMajor v ");//查开班专业
		sb.append(" left join v.major vt ");
		sb.append(" left join vt.department dec ");
		sb.append(" left join d.course k ");
		sb.append(" left join c.course vk where 1=1 ");
		
		// The authority restriction applies when isAuthority is null or true; only an explicit
		// false skips it, and the query then covers every department.
		if(queryDto.getIsAuthority() == null || queryDto.getIsAuthority() != null && queryDto.getIsAuthority()) {
			//数据权限
			if (!DataAuthorityUtils.isSystemAccount()) {
	            //开课单位/开班专业所在学院=我
	            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
	            if(departmentIdList.size() == 0) {
	            	sb.append(" AND 1!=1 ");
	            }else {
	            	queryDto.setDepartmentIdList(departmentIdList);
	            	sb.append(" and ( (c.majorTheoryId is not null and de.departmentId in:departmentIdList) or (c.majorTheoryId is null and dec.departmentId in:departmentIdList) )  ");
	            }
	        }
		}
		
		
		if(StringUtils.isNoneBlank(queryDto.getSemester()) && !queryDto.getSemester().equals("-1")) {
			Integer academicYear = Integer.parseInt(queryDto.getSemester().split("_")[0]);
			String semesterCode = queryDto.getSemester().split("_")[1];
			queryDto.setAcademicYear(academicYear);
			queryDto.setSemesterCode(semesterCode);
			sb.append(" and c.academicYear=:academicYear and c.semesterCode =:semesterCode ");
		}
		
		if(queryDto.getGrade() != null && queryDto.getGrade() != -1 ) {
			sb.append(" and ( (c.majorTheoryId is not null and j.grade =:grade) or (c.majorTheoryId is null and v.grade =:grade) ) ");
		}
		if(StringUtils.isNoneBlank(queryDto.getDepartmentId()) && !queryDto.getDepartmentId().equals("-1")) {
			sb.append(" and ( (c.majorTheoryId is not null and h.departmentId =:departmentId) or (c.majorTheoryId is null and vt.departmentId =:departmentId) ) ");
		}
		if(StringUtils.isNoneBlank(queryDto.getMajorId()) && !queryDto.getMajorId().equals("-1")) {
			sb.append(" and ( (c.majorTheoryId is not null and h.majorId =:majorId) or (c.majorTheoryId is null and vt.majorId =:majorId) ) ");
		}
		if(queryDto.getCourseOrTache() != null && queryDto.getCourseOrTache() != -1 ) {
			sb.append(" and c.classType =:courseOrTache");
		}
		// Exact match on the plan's own courseId column.
		if(StringUtils.isNoneBlank(queryDto.getCourseId())) {
			sb.append(" and c.courseId =:courseId ");
		}
		
		if(queryDto.getIsCoreCurriculum() != null && queryDto.getIsCoreCurriculum() !=-1) {
			sb.append(" and c.isCoreCurriculum =:isCoreCurriculum");
		}
		if(queryDto.getAuditResult() != null && queryDto.getAuditResult() !=-1) {
			sb.append(" and c.auditResult =:auditResult");
		}
		
		// startUnit and courseNo filter only the majorTheory-route course k, so plans without
		// majorTheory never match when either is set.
		if(StringUtils.isNotBlank(queryDto.getStartUnit())) {
			sb.append(" and k.departmentId =:startUnit");
		}
		
		if(StringUtils.isNotBlank(queryDto.getCourseNo())) {
			// courseNo on the DTO is overwritten with the wrapped LIKE pattern, just as codeName
			// is.
			queryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNo()));
			sb.append(" and (k.courseNo LIKE :courseNo or k.name LIKE :courseNo)");
		}
		if(queryDto.getQueryType() == QueryType.General_type.getValue()) {
			//排除（未审核||已退回）并且非暂存数据，的修改数据和停开数据代表
			sb.append(new StringBuilder(" and  ( (c.changeType = ")
					.append(StartClassChangeType.Blank.getValue())
					.append(" and (c.auditResult is null or c.auditResult = ").append(AuditResult.AlAudit.getValue())
					.append(" ) and c.tempFlag = 0 and c.pId is null  and  (  c.startclassPlanId not in (select s.pId from StartClassPlan s where  s.pId is not null and s.changeType =")
						.append(StartClassChangeType.Modify.getValue()).append(" and s.auditResult =").append(AuditResult.AlAudit.getValue()).append(" )  ) ) ")
					//包括修改或退回的数据
					.append(" or  (  (c.auditResult = ").append(AuditResult.AlAudit.getValue())
					.append(" and  c.changeType !=").append(StartClassChangeType.Stop.getValue()).append(" ) )")
					//退回待审核且是停开
					.append(" or ( c.auditResult = ").append(AuditResult.NoAudit.getValue()).append(" and  c.changeType =").append(StartClassChangeType.Stop.getValue()).append(")  ")
				.append(" )")
				.toString());
		}
		// Same exclusion as in the paged query, but with the core flag written as the literal 0.
		if(queryDto.getQueryType() == QueryType.Audit_Type.getValue()) {
			//审核界面：排除已有子记录的数据
			sb.append(" and c.startclassPlanId not in (select s.pId "
					+ "from StartClassPlan s where s.isCoreCurriculum=0 and s.pId is not null) ");
		}
		if(queryDto.getQueryType() == QueryType.Declare_Type.getValue()) {
			//单位申报界面：查询所有（未审核||已审核）的申报数据
			sb.append(new StringBuilder(" and (c.auditResult =")
					.append(AuditResult.NoAudit.getValue())
					.append(" or c.auditResult =")
					.append(AuditResult.AlAudit.getValue())
					.append(") ")
					.toString());
		}
		if(StringUtils.isNotEmpty(queryDto.getCodeName())){
			queryDto.setCodeName(SqlBuilder.LikeAllAndReplace(queryDto.getCodeName()));
			sb.append(" and ( (c.majorTheoryId is not null  and  (k.courseNo LIKE :codeName or k.name LIKE :codeName) )  or (c.majorTheoryId is null and (vk.courseNo LIKE :codeName or vk.name LIKE :codeName)   ) ) ");
		}
		sb.append(" order by j.grade,de.departmentName,h.majorNo,k.courseNo asc ");
		// Unpaged, so every matching row is returned.
		List<StartClassPlan> list = super.getObjectListByHql(sb.toString(), queryDto);
		return list;
	}
	@Override
	public List<StartClassPlan> getList(GeneralStartClassPlanDto startClassPlanDto) {
		startClassPlanDto.setIsCoreCurriculum(IsCoreCurriculum.No.getValue());
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from StartClassPlan c");
		sb.append(" left join c.majorTheory d ");
		sb.append(" left join d.gradeMajor j ");
		sb.append(" left join j.major h ");
		sb.append(" left join d.course k where  1=1 ");
		// Looks up by plan id, by parent id, or by both. When both are blank only "1=1" remains,
		// and every StartClassPlan row is returned. The joins add no condition of their own.
		if(StringUtils.isNotBlank(startClassPlanDto.getStartclassPlanId())) {
			sb.append(" and c.startclassPlanId =:startclassPlanId ");
		}
		if(StringUtils.isNotBlank(startClassPlanDto.getpId())) {
			sb.append(" and c.pId =:pId ");
		}
		List<StartClassPlan> list = super.getObjectListByHql(sb.toString(), startClassPlanDto);
		return list;
	}
	@Override
	public List<StartClassPlan> getGradeLists(CoursePlanQueryDto dto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from StartClassPlan c");
		sb.append(" left join c.majorTheory d ");//查开班专业
		sb.append(" left join d.gradeMajor j ");
		sb.append(" left join j.major h ");
		sb.append(" left join h.department de ");
		sb.append(" left join c.gradeMajor v ");//查开班专业
		sb.append(" left join v.major vt ");
		// Joins only the grade, major and department routes. Of the DTO's fields, only queryType
		// is read here, and the department list is written for the authority parameter.
		sb.append(" left join vt.department dec where 1=1 ");
		
		if(!DataAuthorityUtils.isSystemAccount()){
			//开课单位/开班专业所在学院=我
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            if(departmentIdList.size() == 0) {
            	sb.append(" AND 1!=1 ");
            }else {
            	dto.setDepartmentIdList(departmentIdList);
            	sb.append(" and ( (c.majorTheoryId is not null and de.departmentId in:departmentIdList) or (c.majorTheoryId is null and dec.departmentId in:departmentIdList) )  ");
            }
        }
		
		// Here the non-core restriction sits inside each queryType clause, so a queryType other
		// than General, Audit or Declare returns core and non-core plans alike.
		if(dto.getQueryType() == QueryType.General_type.getValue()) {
			//排除（未审核||已退回）并且非暂存数据，的修改数据和停开数据代表
			sb.append(new StringBuilder(" and c.isCoreCurriculum =")
					.append(IsCoreCurriculum.No.getValue())
					.append("  and  ( (c.changeType = ")
					.append(StartClassChangeType.Blank.getValue())
					.append(" and (c.auditResult is null or c.auditResult = ").append(AuditResult.AlAudit.getValue())
					.append(" ) and c.tempFlag = 0 and c.pId is null  and  (  c.startclassPlanId not in (select s.pId from StartClassPlan s where  s.pId is not null and s.changeType =")
						.append(StartClassChangeType.Modify.getValue()).append(" and s.auditResult =").append(AuditResult.AlAudit.getValue()).append(" )  ) ) ")
					//包括修改或退回的数据
					.append(" or  (  (c.auditResult = ").append(AuditResult.AlAudit.getValue())
					.append(" and  c.changeType !=").append(StartClassChangeType.Stop.getValue()).append(" ) )")
					//退回待审核且是停开
					.append(" or ( c.auditResult = ").append(AuditResult.NoAudit.getValue()).append(" and  c.changeType =").append(StartClassChangeType.Stop.getValue()).append(")  ")
				.append(" )")
				.toString());
		}
		if(dto.getQueryType() == QueryType.Audit_Type.getValue()) {
			//审核界面：排除已有子记录的数据
			sb.append(new StringBuilder("  and c.isCoreCurriculum =")
					.append(IsCoreCurriculum.No.getValue())
					.append(" and c.startclassPlanId not in (select s.pId "
							+ "from StartClassPlan s where s.isCoreCurriculum=0 and s.pId is not null)  ")
					.toString());
		}
		if(dto.getQueryType() == QueryType.Declare_Type.getValue()) {
			//单位申报界面：查询所有（未审核||已审核）的申报数据
			sb.append(new StringBuilder(" and c.isCoreCurriculum =")
					.append(IsCoreCurriculum.No.getValue())
					.append("  and (c.auditResult =").append(AuditResult.NoAudit.getValue())
					.append(" or c.auditResult =").append(AuditResult.AlAudit.getValue())
					.append(") ") 
					.toString());
		}
		// Returns whole plan rows, one per matching plan, not a distinct list of grades.
		List<StartClassPlan> list = super.getObjectListByHql(sb.toString(), dto);
		return list;
	}
	
	
}
