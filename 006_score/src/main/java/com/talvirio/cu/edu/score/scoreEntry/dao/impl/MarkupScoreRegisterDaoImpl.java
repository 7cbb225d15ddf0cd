/*
 * Pages through markup score registers that have at least one student, narrowed by the caller's
 * data authority, academic year, semester, opening department and a course number or name pattern.
 * The HQL is built one clause at a time, and its named parameters are then read from the same DTO.
 * That is why the method writes the department list and the rewritten course pattern back into the
 * DTO before the query runs, and why the caller's DTO is changed by the call.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.IMarkupScoreRegisterDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.MarkupScoreRegister;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class MarkupScoreRegisterDaoImpl extends BaseDao<MarkupScoreRegister> implements IMarkupScoreRegisterDao {

	@Override
	public Page<MarkupScoreRegister> getPagedList(MarkupScoreEntryQueryDto queryDto, int pageIndex, int pageSize) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select mse from MarkupScoreRegister mse ");
		// "1=1" lets every optional filter begin with "and", and studentNum>0 leaves out registers
		// with no students.
		sb.append(" where 1=1 AND  studentNum>0 ");
		if(null != queryDto) {
			 // Authority filtering applies only when the DTO asks for it with an explicit true and
			 // the caller is not the system account, which sees all units.
			 if (queryDto.getIsAuthority() != null && queryDto.getIsAuthority() && !DataAuthorityUtils.isSystemAccount()) {
					List<String> openDepartmentIdList = DataAuthorityUtils.getCommencementUnitList();
					// A user with no commencement units gets the always-false "1!=1", so the
					// result is an empty page rather than an unfiltered one.
					if(openDepartmentIdList.size() == 0) {
						sb.append(" and 1!=1 ");
					}else {
						queryDto.setOpenDepartmentIdList(openDepartmentIdList);
						sb.append(" and mse.openDepartmentId in :openDepartmentIdList ");
					}
				}
			if(queryDto.getStudyAcademicYear()!=null) {
				sb.append(" and mse.studyAcademicYear =:studyAcademicYear ");
			}
			if(null != queryDto.getStudySemesterCode()&& !"" .equals(queryDto.getStudySemesterCode())) {
				sb.append(" and mse.studySemesterCode =:studySemesterCode ");
			}
			if(null != queryDto.getOpenDepartmentId() && !"" .equals(queryDto.getOpenDepartmentId())) {
				sb.append(" and mse.openDepartmentId =:openDepartmentId ");
			}
			if (StringUtils.isNoneBlank(queryDto.getCourseNameorNo())) {
				sb.append(" and (mse.courseNo like :courseNameorNo or mse.courseName like :courseNameorNo)");
				// The clause is appended before the value is rewritten; this is safe because
				// binding happens only at the query call below, which reads the rewritten field.
				queryDto.setCourseNameorNo(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNameorNo()));
			}
		}
		sb.append(" order by mse.courseNo asc ");
		 // The base query takes pageSize before pageIndex, the reverse of this method's own
		 // parameter order.
		 Page<MarkupScoreRegister> page= super.getObjectListByHql(sb.toString(), queryDto, pageSize, pageIndex, false);
		return page;
	}

}
