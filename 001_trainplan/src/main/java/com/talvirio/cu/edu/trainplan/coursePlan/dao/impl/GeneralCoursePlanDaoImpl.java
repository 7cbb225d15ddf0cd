/*
 * Builds and runs HQL queries over StartClassPlan records for course plans, and saves, updates,
 * fetches and deletes single records by id through BaseDao. Each query starts from a fixed select
 * ending in "where 1=1", so every optional filter can be added as an " and ..." clause. Values
 * worked out here (academic year, semester code, department list, course-number pattern) are
 * written back onto the query DTO, and the DTO goes to BaseDao together with the HQL.
 * getCurriculumPagedList and getList share the same join chain, department restriction and
 * ordering, so the paged and the full results come back in the same order.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.coursePlan.dao.IGeneralCoursePlanDao;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CurriculumQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.GeneralStartClassPlanDto;
import com.talvirio.metadata.enumeration.trainplan.IsCoreCurriculum;
import com.talvirio.po.cu.edu.trainplan.StartClassPlan;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 通识选修课dao实现
 * 
 * @ClassName: GeneralCoursePlanDaoImpl
 *
 */
@Repository
public class GeneralCoursePlanDaoImpl extends BaseDao<StartClassPlan> implements
		IGeneralCoursePlanDao {

	/**
	 * Returns one page of plans. The joins go from plan to grade-major, major and department, and
	 * from plan to course; the ordering depends on all of them, and they are left joins so a plan
	 * with a missing link is not dropped.
	 */
	@Override
	public Page<StartClassPlan> getCurriculumPagedList(
			CurriculumQueryDto queryDto, int pageIndex, int pageSize) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from StartClassPlan c");
		sb.append(" left join c.gradeMajor d ");
		sb.append(" left join d.major h ");
		sb.append(" left join h.department kkd ");
		sb.append(" left join c.course k where 1=1 ");

		
		// System accounts see every department. Any other account is limited to the department ids
		// that DataAuthorityUtils returns for it.
		if (!DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils
					.getDepartmentList();
			// An empty department list appends "1!=1", so the query returns nothing instead of
			// running without a department limit.
			if (departmentIdList.size() == 0) {
				sb.append(" AND 1!=1 ");
			} else {
				queryDto.setDepartmentIdList(departmentIdList);
				sb.append(" and h.departmentId in :departmentIdList ");
			}
		}
		// "-1" stands for all semesters. The value must have the form "year_code", for example
		// "2023_1" gives academicYear 2023 and semesterCode "1". A value without "_" throws at
		// [1], and a year part that is not numeric throws in parseInt.
		if ( StringUtils.isNoneBlank(queryDto.getSemester())  && !queryDto.getSemester().equals("-1")) {
			Integer academicYear = Integer.parseInt(queryDto.getSemester().split("_")[0]);
			String semesterCode= queryDto.getSemester().split("_")[1];
			
			queryDto.setAcademicYear(academicYear);
			queryDto.setSemesterCode(semesterCode);
			
			sb.append(" and c.academicYear=:academicYear and c.semesterCode =:semesterCode ");
		}
		// A grade of -1, like a null grade, means no grade filter.
		if (queryDto.getGrade() != null && queryDto.getGrade() != -1) {
			sb.append(" and d.grade =:grade");
		}

		if (StringUtils.isNoneBlank(queryDto.getDepartmentId())
				&& !queryDto.getDepartmentId().equals("-1")){
			sb.append(" and h.departmentId =:departmentId");
		}
		if (StringUtils.isNoneBlank(queryDto.getMajorId())
				&& !queryDto.getMajorId().equals("-1")) {
			sb.append(" and d.majorId =:majorId");
		}
		// The DTO's courseNo is replaced by the result of SqlBuilder.LikeAllAndReplace. The same
		// parameter is then matched against both the course number and the course name. Calling
		// again with the same DTO puts the already-replaced value through the call a second time.
		if (StringUtils.isNoneBlank(queryDto.getCourseNo())) {
			queryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(queryDto
					.getCourseNo()));
			sb.append(" and (k.courseNo LIKE :courseNo or k.name LIKE :courseNo)");
		}
		if (queryDto.getIsCoreCurriculum()!= null ) {
			sb.append(" and c.isCoreCurriculum =:isCoreCurriculum ");
		}
		sb.append("  order by d.grade,kkd.departmentName,h.majorNo,k.courseNo  asc ");
		// pageSize is passed before pageIndex, the reverse of this method's own parameters.
		Page<StartClassPlan> page = super.getObjectListByHql(sb.toString(),
				queryDto, pageSize, pageIndex, false);
		return page;
	}



	/**
	 * Deletes each id in turn, one BaseDao call per id. An empty id array does nothing.
	 */
	@Override
	public void deleteCoursePlan(String... ids) {
		for (String id : ids) {
			super.deleteObjectById(StartClassPlan.class, id);
		}

	}

	/**
	 * Lists core-curriculum plans ordered by course number, with no department restriction.
	 */
	@Override
	public List<StartClassPlan> getGeneralList(CurriculumQueryDto queryDto) {
		// This overwrites any isCoreCurriculum the caller set. The clause appended further down is
		// therefore always bound to Yes.
		queryDto.setIsCoreCurriculum(IsCoreCurriculum.Yes.getValue());
		StringBuilder sb=new StringBuilder();
		sb.append(" select c from StartClassPlan c");
		sb.append(" left join c.course k where 1=1 ");
		if(StringUtils.isNoneBlank(queryDto.getSemester())){
			Integer academicYear = Integer.parseInt(queryDto.getSemester().split("_")[0]);
			String semesterCode= queryDto.getSemester().split("_")[1];
			
			// When semesterFlag is non-empty, the semester is shifted before filtering. Code "2"
			// becomes "1" in the same year, so "2023_2" gives 2023/"1". Any other code becomes "2"
			// one year earlier, so "2023_1" gives 2022/"2".
			if( StringUtils.isNotEmpty(queryDto.getSemesterFlag())){
				if(semesterCode.equals("2")){
					semesterCode="1";
					//学年不变
				}else{
					semesterCode="2";
					academicYear=academicYear-1;
					//学年减一
				}
			}
				
			queryDto.setAcademicYear(academicYear);
			queryDto.setSemesterCode(semesterCode);
			
			
			sb.append(" and c.academicYear=:academicYear and c.semesterCode =:semesterCode ");
		}
		// courseOrTache is compared in its string form through str(), because the DTO carries it
		// as a string.
		if(StringUtils.isNotEmpty(queryDto.getCourseOrTache())){
			sb.append(" and str(k.courseOrTache) =:courseOrTache ");
		}
			// This clause is added unconditionally, unlike the other filters.
			sb.append(" and c.isCoreCurriculum =:isCoreCurriculum ");
		sb.append(" order by k.courseNo asc ");
		return super.getObjectListByHql(sb.toString(), queryDto);	
	}


	@Override
	public void addCuricul(StartClassPlan start) {
		super.saveObject(start);
		
	}

	@Override
	public void deleteStartClassPlan(String id) {
		super.deleteObjectById(StartClassPlan.class, id);
		
	}

	@Override
	public StartClassPlan getItem(String id) {
		return super.getObjectById(StartClassPlan.class, id);
	}

	@Override
	public void update(StartClassPlan startclassplan) {
		super.updateObject(startclassplan);
	
		
	}



	/**
	 * Same as getCurriculumPagedList, but returns all rows. It also adds optional filters for
	 * course id and grade-major id.
	 */
	@Override
	public List<StartClassPlan> getList(CurriculumQueryDto queryDto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from StartClassPlan c");
		sb.append(" left join c.gradeMajor d ");
		sb.append(" left join d.major h ");
		sb.append(" left join h.department kkd ");
		sb.append(" left join c.course k where 1=1 ");

		
		// The department restriction is skipped only when isAuthority is explicitly false. A null
		// isAuthority counts as true.
		if ((queryDto.getIsAuthority()==null || (queryDto.getIsAuthority()!=null && queryDto.getIsAuthority())) && !DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils
					.getDepartmentList();
			if (departmentIdList.size() == 0) {
				sb.append(" AND 1!=1 ");
			} else {
				queryDto.setDepartmentIdList(departmentIdList);
				sb.append(" and h.departmentId in :departmentIdList ");
			}
		}
		if ( StringUtils.isNoneBlank(queryDto.getSemester())  && !queryDto.getSemester().equals("-1")) {
			Integer academicYear = Integer.parseInt(queryDto.getSemester().split("_")[0]);
			String semesterCode= queryDto.getSemester().split("_")[1];
			
			queryDto.setAcademicYear(academicYear);
			queryDto.setSemesterCode(semesterCode);
			
			sb.append(" and c.academicYear=:academicYear and c.semesterCode =:semesterCode ");
		}
		if (queryDto.getGrade() != null && queryDto.getGrade() != -1) {
			sb.append(" and d.grade =:grade");
		}

		if (StringUtils.isNoneBlank(queryDto.getDepartmentId())
				&& !queryDto.getDepartmentId().equals("-1")){
			sb.append(" and h.departmentId =:departmentId");
		}
		if (StringUtils.isNoneBlank(queryDto.getMajorId())
				&& !queryDto.getMajorId().equals("-1")) {
			sb.append(" and d.majorId =:majorId");
		}
		if (StringUtils.isNoneBlank(queryDto.getCourseNo())) {
			queryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(queryDto
					.getCourseNo()));
			sb.append(" and (k.courseNo LIKE :courseNo or k.name LIKE :courseNo)");
		}
		if (queryDto.getIsCoreCurriculum()!= null ) {
			sb.append(" and c.isCoreCurriculum =:isCoreCurriculum ");
		}
		// isNoneEmpty, unlike isNoneBlank, lets a whitespace-only id through as a filter value.
		if (StringUtils.isNoneEmpty(queryDto.getCourseId()) ) {
			sb.append(" and c.courseId =:courseId ");
		}
		if (StringUtils.isNoneEmpty(queryDto.getGradeMajorId()) ) {
			sb.append(" and c.gradeMajorId =:gradeMajorId ");
		}
		sb.append(" order by d.grade,kkd.departmentName,h.majorNo,k.courseNo  asc ");
		return super.getObjectListByHql(sb.toString(), queryDto);	
	}



	/**
	 * Returns every core-curriculum plan, newest grade first. The Yes value is written directly
	 * into the HQL text, so nothing on the DTO is used as a filter.
	 */
	@Override
	public List<StartClassPlan> getGrade(GeneralStartClassPlanDto startClassPlanDto) {
		StringBuilder sb=new StringBuilder();
		sb.append(new StringBuilder("select s  from  StartClassPlan s  left join s.gradeMajor g  ").append(" where 1=1  and s.isCoreCurriculum =").append(IsCoreCurriculum.Yes.getValue()).toString());
		sb.append(" order by g.grade desc ");
		return super.getObjectListByHql(sb.toString(), startClassPlanDto);
	}



	/**
	 * Returns the non-core plans whose pId matches the DTO's pId. The No value is written directly
	 * into the HQL, and only pId comes from the DTO.
	 */
	@Override
	public List<StartClassPlan> getItemById(GeneralStartClassPlanDto startClassPlanDto) {
		StringBuilder sb=new StringBuilder();
		sb.append(new StringBuilder("select s  from  StartClassPlan s ").append(" where 1=1  and s.isCoreCurriculum =").append(IsCoreCurriculum.No.getValue()).append(" and s.pId =:pId ").toString());
		return super.getObjectListByHql(sb.toString(), startClassPlanDto);
	}

}
