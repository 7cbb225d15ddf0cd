/*
 * Builds HQL queries over GradeMajor, joining its major, department and campus where needed, and
 * runs them through the BaseDao helpers. Each query starts with "where 1=1" so that optional
 * filters can be appended as " and ..." clauses, and the query or DTO object passed in is also the
 * source for the named parameters. For non-system accounts, getPagedList and getLeftTableList
 * narrow results to the departments (and, in the left table, campuses) granted by
 * DataAuthorityUtils, writing those id lists onto the DTO before the query runs.
 */
package com.talvirio.cu.edu.trainplan.gradeMajor.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.gradeMajor.dao.IGradeMajorDao;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorDto;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorQueryDto;
import com.talvirio.po.cu.edu.trainplan.GradeMajor;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class GradeMajorDaoImpl extends BaseDao<GradeMajor> implements IGradeMajorDao {
	
	@Override
	public Page<GradeMajor> getPagedList(GradeMajorQueryDto queryMajorDto, int pageIndex, int pageSize) {
		StringBuilder sb = new StringBuilder();
		sb.append("Select c from GradeMajor c");
		sb.append(" left join c.major d ");
		sb.append(" left join d.department k where 1=1");

        // System accounts skip this permission filter. Other users see only rows whose department
        // is in their granted list, and an empty list appends 1!=1 so the page comes back with no
        // rows instead of all rows.
        if (!DataAuthorityUtils.isSystemAccount()) {
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            if (departmentIdList.size() == 0) {//如果没有权限
                sb.append(" AND 1!=1 ");
            } else {
            	// The list is stored on the DTO because that object is what getObjectListByHql
            	// receives as the holder of the :departmentIdList parameter.
            	queryMajorDto.setDepartmentIdList(departmentIdList);
                sb.append(" and k.departmentId in :departmentIdList ");
            }
        }
        // A grade of -1, like null, means no grade filter: for example, grade 2023 adds c.grade =
        // :grade, while -1 leaves every grade in the result.
        if (queryMajorDto.getGrade() != null && queryMajorDto.getGrade() != -1) {
        	sb.append(" and c.grade =:grade");
        }
        if (StringUtils.isNotBlank(queryMajorDto.getDepartmentId())) {
        	sb.append(" and d.departmentId =:departmentId");
        }
        if (StringUtils.isNotBlank(queryMajorDto.getMajorId())) {
        	sb.append(" and c.majorId =:majorId");
        }
        if (StringUtils.isNotBlank(queryMajorDto.getTrainingLevelCode())) {
        	sb.append(" and d.trainingLevelCode =:trainingLevelCode");
        }
        sb.append(" order by c.grade,d.majorNo asc ");
		Page<GradeMajor> page = super.getObjectListByHql(sb.toString(), queryMajorDto, pageSize, pageIndex, false);
		return page;
	}
	
	@Override
	public void add(GradeMajor gradeMajor) {
		super.saveObject(gradeMajor);
	}
	
	@Override
	public void cancel(String[] ids) {
		// Deletes each id one at a time. An empty array deletes nothing, and a null array throws
		// NullPointerException from the loop.
		for (String id : ids) {
			super.deleteObjectById(GradeMajor.class, id);
		}
	}
	
	@Override
	public List<GradeMajor> getList(GradeMajorDto grademajorDto) {
		StringBuilder sb = new StringBuilder();
		sb.append("from GradeMajor c where 1=1 ");
		// The season filter uses isNoneEmpty, so a code made only of spaces still adds the clause,
		// unlike the blank checks on the other fields.
		if (StringUtils.isNoneEmpty(grademajorDto.getEnrollSeasonCode())) {
			sb.append(" and c.enrollSeasonCode =:enrollSeasonCode");
        }
		if (grademajorDto.getGrade() != null && grademajorDto.getGrade() != -1) {
			sb.append(" and c.grade =:grade");
	    }
		if (StringUtils.isNoneBlank(grademajorDto.getMajorId())) {
			sb.append(" and c.majorId =:majorId");
	    }
		if (StringUtils.isNotBlank(grademajorDto.getGradeMajorId())) {
			sb.append(" and c.gradeMajorId =:gradeMajorId");
	    }
		return super.getObjectListByHql(sb.toString(), grademajorDto);
	}
	
	@Override
	public List<GradeMajor> getGradeList(GradeMajorDto grademajorDto) {
		StringBuilder sb = new StringBuilder();
		// Selects only the distinct grade values, in descending order, and takes no filter from
		// the DTO.
		sb.append("select distinct c.grade from GradeMajor c where 1=1 order by c.grade desc ");
		return super.getObjectListByHql(sb.toString(), grademajorDto);
	}
	
	@Override
	public List<GradeMajor> getcopyList(GradeMajorDto grademajorDto) {
		StringBuilder sb = new StringBuilder();
		sb.append("Select c from GradeMajor c");
		sb.append(" left join c.major d where 1=1 ");
		if (grademajorDto.getSourceGrade() != null) {
        	sb.append(" and c.grade =:sourceGrade");
        }
		if (grademajorDto.getGoalGrade() != null ) {
        	sb.append(" and c.grade =:goalGrade");
        }
		// A department id of "-1" is treated like a blank one, so the query covers every
		// department.
		if (StringUtils.isNotBlank(grademajorDto.getDepartmentId())&&!grademajorDto.getDepartmentId().equals("-1")) {
        	sb.append(" and d.departmentId =:departmentId");
        }
		  return super.getObjectListByHql(sb.toString(), grademajorDto);
	}
	
	@Override
	public List<GradeMajor> getLeftTableList(GradeMajorQueryDto QueryDto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" Select c from GradeMajor c");
		sb.append(" left join c.major d ");
		sb.append(" left join d.department k");
		sb.append(" left join k.campus h where 1=1 ");
		if (QueryDto.getGrade() != null && QueryDto.getGrade() != -1) {
        	sb.append(" and c.grade =:grade");
        }
		if (StringUtils.isNoneBlank(QueryDto.getCampusId())) {
			sb.append(" and h.campusId =:campusId");
		}
		if (StringUtils.isNotBlank(QueryDto.getDepartmentId())) {
        	sb.append(" and k.departmentId =:departmentId");
        }
		// The major number and name filters overwrite the DTO fields with the result of
		// SqlBuilder.LikeAllAndReplace before binding, so the caller's QueryDto holds the changed
		// values after this call.
		if (StringUtils.isNotBlank(QueryDto.getMajorNo())) {
        	QueryDto.setMajorNo(SqlBuilder.LikeAllAndReplace(QueryDto.getMajorNo()));
        	sb.append(" and (d.majorNo LIKE :majorNo )");
        }
		if (StringUtils.isNotBlank(QueryDto.getMajorName())) {
        	QueryDto.setMajorName(SqlBuilder.LikeAllAndReplace(QueryDto.getMajorName()));
        	sb.append(" and (d.majorName LIKE :majorName )");
        }
		if (StringUtils.isNotBlank(QueryDto.getTrainingLevelCode())) {
        	sb.append(" and d.trainingLevelCode =:trainingLevelCode");
        }
        // This runs after the other filters. A user with neither granted departments nor granted
        // campuses gets 1!=1 and therefore no rows.
        if (!DataAuthorityUtils.isSystemAccount()) {
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            List<String> campusList = DataAuthorityUtils.getCampusList();
            if (departmentIdList.size() == 0 && campusList.size()==0) {//如果没有权限
                sb.append(" AND 1!=1 ");
            } else {
            	QueryDto.setDepartmentIdList(departmentIdList);
                QueryDto.setCampusList(campusList);
                // When both lists are non-empty, a row matching either list is kept. When only one
                // list is non-empty, only that condition is added: for example, departments [] and
                // campuses [c1] yields h.campusId in :campusList.
                if (departmentIdList.size() > 0 & campusList.size()>0) {
                	sb.append(" and (k.departmentId in :departmentIdList or h.campusId in :campusList) ");
				}else if (departmentIdList.size() > 0) {
					sb.append(" and k.departmentId in :departmentIdList ");
				}else if (campusList.size() > 0) {
					sb.append(" and h.campusId in :campusList ");
				}
            }
        }
		return super.getObjectListByHql(sb.toString(), QueryDto);
	}
}
