/*
 * Builds HQL for course queries by appending clauses to a StringBuilder, then hands the string to
 * BaseDao helpers with the query DTO as the source of named parameters. Most query methods filter
 * out soft-deleted rows, and three of them apply department data authority for non-system
 * accounts. Optional filters are added only when their DTO field is set. Some methods write
 * derived values back into the DTO so that named parameters can bind, which means the caller's DTO
 * is changed.
 */
package com.talvirio.cu.edu.trainplan.course.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.ListUtil;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.course.dao.ICourseDao;
import com.talvirio.cu.edu.trainplan.course.dto.CourseQueryDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.trainplan.CourseOrTache;
import com.talvirio.po.cu.edu.trainplan.Course;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.plexus.util.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CourseDaoImpl extends BaseDao<Course> implements ICourseDao {

	/**
	 * Returns one page of non-deleted courses or taches, sorted by course number.
	 */
	@Override
	public Page<Course> getPagedList(CourseQueryDto courseQueryDto, int pageIndex, int pageSize) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from Course c ");
		sb.append(" left join c.department d ");
		//基本条件
		sb.append(" where c.isDeleted = ").append(IsDelete.NotDeleted.getValue());
		// 权限控制
		if ((courseQueryDto.isAuthority() == null || (courseQueryDto.isAuthority() != null && courseQueryDto.isAuthority())) && !DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils.getCommencementUnitList();
			// When no departments are permitted, an always-false clause is appended, so the page
			// comes back empty rather than unfiltered.
			if (departmentIdList.size() == 0) {
				sb.append(" AND 1!=1 ");
			} else {
				// Stored in the DTO so that the departmentIdList parameter can be bound from it.
				courseQueryDto.setDepartmentIdList(departmentIdList);
				sb.append(" and d.departmentId in :departmentIdList ");
			}
		}
		
		if (courseQueryDto != null) {
			if(courseQueryDto.getCourseOrTache() != null){
				sb.append(" and c.courseOrTache =:courseOrTache ");
			}
			if(StringUtils.isNotBlank(courseQueryDto.getDepartmentId())){
				sb.append(" and d.departmentId =:departmentId ");
			}
			//课程信息查询
			if(StringUtils.isNotBlank(courseQueryDto.getCourseNo())){
				// The DTO's courseNo is replaced by the pattern from SqlBuilder.LikeAllAndReplace,
				// and that one parameter matches either the course number or the name.
				courseQueryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(courseQueryDto.getCourseNo()));
				sb.append(" and (c.courseNo LIKE :courseNo or c.name LIKE :courseNo)");
			}
			//大课代码
			if(courseQueryDto.getCourseOrTache() == CourseOrTache.Course.getValue()){
				if(StringUtils.isNotBlank(courseQueryDto.getBigCourseCode())){
					sb.append(" and c.bigCourseCode =:bigCourseCode ");
				}
			}else{
				//环节类型代码
				if(StringUtils.isNotBlank(courseQueryDto.getTacheTypeCode())){
					sb.append(" and c.tacheTypeCode =:tacheTypeCode ");
				}
			}
			// A value of -1 means no filter: isCoreCurriculum -1 skips the clause, while any other
			// value restricts results to that value; enableStatus works the same way.
			if(courseQueryDto.getIsCoreCurriculum() != null && courseQueryDto.getIsCoreCurriculum() !=-1){
				sb.append(" and c.isCoreCurriculum =:isCoreCurriculum ");
			}
			if(courseQueryDto.getEnableStatus() != null && courseQueryDto.getEnableStatus() !=-1){
				sb.append(" and c.enableStatus =:enableStatus ");
			}
		}
		sb.append(" order by c.courseNo asc ");

		// BaseDao takes pageSize before pageIndex, the reverse of this method's order.
		Page<Course> page = super.getObjectListByHql(sb.toString(), courseQueryDto, pageSize, pageIndex, false);

		return page;
	}
	
	
	/**
	 * Unpaged variant of getPagedList that adds an exclusion list and has no enableStatus
	 * parameter filter.
	 */
	@Override
	public List<Course> getList(CourseQueryDto courseQueryDto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from Course c ");
		sb.append(" left join c.department d where 1=1 ");
		//基本条件
		if(!(courseQueryDto.getIsChoiced() != null && courseQueryDto.getIsChoiced())){
			sb.append(" and c.isDeleted = ").append(IsDelete.NotDeleted.getValue());
			sb.append(" and c.enableStatus = ").append(IsEnabled.Enable.getValue());
		}
		
		// 权限控制
		if ((courseQueryDto.isAuthority() == null || (courseQueryDto.isAuthority() != null && courseQueryDto.isAuthority())) && !DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils.getCommencementUnitList();
			if (departmentIdList.size() == 0) {
				sb.append(" AND 1!=1 ");
			} else {
				courseQueryDto.setDepartmentIdList(departmentIdList);
				sb.append(" and d.departmentId in :departmentIdList ");
			}
		}
		
		if (courseQueryDto != null) {
			if(courseQueryDto.getCourseOrTache() != null){
				sb.append(" and c.courseOrTache =:courseOrTache ");
			}
			if(StringUtils.isNotBlank(courseQueryDto.getDepartmentId())){
				sb.append(" and d.departmentId =:departmentId ");
			}
			//课程信息查询
			if(StringUtils.isNotBlank(courseQueryDto.getCourseNo())){
				courseQueryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(courseQueryDto.getCourseNo()));
				sb.append(" and (c.courseNo LIKE :courseNo or c.name LIKE :courseNo)");
			}
			//大课代码
			if(courseQueryDto.getCourseOrTache() == CourseOrTache.Course.getValue()){
				if(StringUtils.isNotBlank(courseQueryDto.getBigCourseCode())){
					sb.append(" and c.bigCourseCode =:bigCourseCode ");
				}
			}else{
				//环节类型代码
				if(StringUtils.isNotBlank(courseQueryDto.getTacheTypeCode())){
					sb.append(" and c.tacheTypeCode =:tacheTypeCode ");
				}
			}
			if(courseQueryDto.getIsCoreCurriculum() != null && courseQueryDto.getIsCoreCurriculum() !=-1){
				sb.append(" and c.isCoreCurriculum =:isCoreCurriculum ");
			}
			// Courses whose number is in courseNoList are excluded; for example, the list [A01]
			// drops course A01 from the result.
			if(courseQueryDto.getCourseNoList() != null && courseQueryDto.getCourseNoList().size() > 0){
				sb.append(" and c.courseNo not in :courseNoList ");
			}
		}
		sb.append(" order by c.courseNo asc ");

		List<Course> list = super.getObjectListByHql(sb.toString(), courseQueryDto);
		return list;
	}
	
	/**
	 * Returns a page of enabled, non-deleted courses; unlike getPagedList it ignores isAuthority
	 * and always applies department authority for non-system accounts.
	 */
	@Override
	public Page<Course> getPagedListForMajorTheory(CourseQueryDto courseQueryDto, int pageIndex, int pageSize) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from Course c ");
		sb.append(" left join c.department d ");
		//基本条件
		sb.append(" where c.isDeleted = ").append(IsDelete.NotDeleted.getValue());
		sb.append(" and c.enableStatus = ").append(IsEnabled.Enable.getValue());
		// 权限控制
		if(!DataAuthorityUtils.isSystemAccount()){
			List<String> departmentIdList = DataAuthorityUtils.getCommencementUnitList();
			// Appends the same always-false clause as above when no departments are permitted.
			if (departmentIdList.size() == 0) {
				sb.append(" AND 1!=1 ");
			} else {
				courseQueryDto.setDepartmentIdList(departmentIdList);
				sb.append(" and d.departmentId in :departmentIdList ");
			}
		}
		
		if (courseQueryDto != null) {
			if(courseQueryDto.getCourseOrTache() != null){
				sb.append(" and c.courseOrTache =:courseOrTache ");
			}
			if(StringUtils.isNotBlank(courseQueryDto.getDepartmentId())){
				sb.append(" and d.departmentId =:departmentId ");
			}
			//课程信息查询
			if(StringUtils.isNotBlank(courseQueryDto.getCourseNo())){
				courseQueryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(courseQueryDto.getCourseNo()));
				sb.append(" and (c.courseNo LIKE :courseNo or c.name LIKE :courseNo)");
			}
			if(courseQueryDto.getCourseNoList() != null && courseQueryDto.getCourseNoList().size() > 0){
				sb.append(" and c.courseNo not in :courseNoList ");
			}
		}
		
		sb.append(" order by c.courseNo asc ");

		Page<Course> page = super.getObjectListByHql(sb.toString(), courseQueryDto, pageSize, pageIndex, false);

		return page;
	}

	@Override
	public void add(Course course) {
		super.saveObject(course);
	}

	@Override
	public void update(Course course) {
		super.updateObject(course);
	}

	@Override
	public Course getItem(String courseId) {
		return (Course) super.getObjectById(Course.class, courseId);
	}

	/**
	 * Counts non-deleted courses with this number other than the given id, so saving a record
	 * under its own number is not reported as a duplicate.
	 */
	@Override
	public boolean isCourseNoExist(String courseId, String courseNo) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select count(1) from Course where 1=1 ");
		sb.append(" and isDeleted = ").append(IsDelete.NotDeleted.getValue());
		if(StringUtils.isNotBlank(courseId)){
			sb.append(" and courseId !=:courseId ");
		}
		// A blank courseNo drops this clause, so the count covers every other non-deleted course
		// and returns true whenever any exists.
		if(StringUtils.isNotBlank(courseNo)){
			sb.append(" and courseNo =:courseNo ");
		}
		// A CourseQueryDto built from the two arguments supplies the named parameters.
		int count = super.getCountByHql(sb.toString(), new CourseQueryDto(courseId,courseNo));
		if(count >0){
			return true;
		}
		return false;
	}

	/**
	 * Looks up the non-deleted courses whose number is in courseNos.
	 */
	@Override
	public List<Course> getListByCourseNos(List<String> courseNos) {
		// More than 1000 numbers are split by ListUtil.createList with size 1000; each part is
		// queried separately and the results are concatenated in part order.
		if (courseNos != null && courseNos.size()>1000) {
			List<List<String>> result = ListUtil.createList(courseNos, 1000);
			List<Course> allList = new ArrayList<>();
			for(List<String> subList : result){
				StringBuilder sb = new StringBuilder();
				sb.append(" from Course where isDeleted= ").append(IsDelete.NotDeleted.getValue()).append(" and courseNo in :list ");
				List<Course> temp = super.getObjectListByHql(sb.toString(),subList);
				allList.addAll(temp);
			}
			return allList;
		}
		StringBuilder sb = new StringBuilder();
		sb.append(" from Course where isDeleted= ").append(IsDelete.NotDeleted.getValue()).append(" and courseNo in :list ");
		// Lists of up to 1000 numbers run as a single query.
		return super.getObjectListByHql(sb.toString(),courseNos);
	}

}
