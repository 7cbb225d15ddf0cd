/*
 * Reads and writes ArchivesRegister rows, where each row records a user's school status for an
 * academic year and semester code. Most queries build an HQL string step by step. They start from
 * "where 1=1" or a fixed first condition so that each optional filter can append its own " and
 * ..." clause. The HQL then goes to BaseDao.getObjectListByHql, together with the Map, entity,
 * list or query DTO whose values fill the named placeholders. The "in school" and class lookups
 * write fixed codes into the caller's DTO before running, so callers should expect that DTO to
 * come back changed.
 */
package com.talvirio.cu.edu.studentarchives.student.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.studentarchives.student.dao.IArchivesRegisterDao;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryArchivesRegisterDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.studentarchives.SchoolStatus;
import com.talvirio.po.cu.edu.studentarchives.ArchivesRegister;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 学生学籍异动记录Dao接口实现类
 *
 */
@Repository
public class ArchivesRegisterDaoImpl extends BaseDao<ArchivesRegister> implements IArchivesRegisterDao {

	@Override
	public void add(ArchivesRegister archivesRegister) {
		// Any id already on the incoming object is replaced with a fresh UUID before saving, so
		// this method always inserts a new row rather than updating one.
		archivesRegister.setArchivesRegisterId(IdGenerator.uuid());
		super.saveObject(archivesRegister);
	}

	@Override
	public List<ArchivesRegister> getListByUserId(String studentId) {
		// A throwaway entity is used only as the parameter carrier, so its userId value fills the
		// :userId placeholder.
		ArchivesRegister archivesRegister = new ArchivesRegister();
		archivesRegister.setUserId(studentId);
		return super.getObjectListByHql("from ArchivesRegister where userId = :userId ", archivesRegister);
	}
	
	@Override
	public List<ArchivesRegister> getListByUserId(List<String> studentId) {
		// The caller's list itself is passed as the parameter object for the :list placeholder.
		return super.getObjectListByHql("from ArchivesRegister where userId in :list ", studentId);
	}

	@Override
	public void delete(String archivesRegisterId) {
		super.deleteObjectById(ArchivesRegister.class, archivesRegisterId);
	}
	
	/**
	 * Each optional filter adds its clause and its map entry together, so every placeholder in the
	 * HQL has a matching key.
	 */
	@Override
	public List<ArchivesRegister> getListByParam(List<String> studentId, Integer academicYear, String semesterCode) {
		Map<String, Object> param = new HashMap<String, Object>();
		StringBuffer hql = new StringBuffer();
		hql.append("from ArchivesRegister where 1=1 ");
		if (academicYear != null) {
			param.put("academicYear", academicYear);
			hql.append(" and academicYear=:academicYear ");
		}
		if (semesterCode != null) {
			param.put("semesterCode", semesterCode);
			hql.append(" and semesterCode =:semesterCode ");
		}
		// The IDs are split into chunks of at most 1000, each bound under its own key (userIds0,
		// userIds1, ...) and joined with "or" inside one pair of parentheses. For example, 2500
		// IDs give length = ceil(2.5) = 3 chunks, covering 0–1000, 1000–2000 and 2000–2500.
		// Together they form "( userId in :userIds0 or userId in :userIds1 or userId in :userIds2
		// )".
		if (studentId != null && studentId.size() > 0) {
			int size = studentId.size();
			double db = size / (double) 1000;
			final int intConst = 1000;
			int length = (int)Math.ceil(db);
			if (length > 0) {
				hql.append(" and (");
				for (int i = 0; i < length; i++) {
					// The first chunk's end is capped at size because, with 1000 IDs or fewer, it
					// is also the only chunk; 300 IDs give one chunk covering 0–300.
					if (i == 0) {
						// Copying the subList into a new ArrayList means the map holds its own
						// list rather than a view that depends on the caller's list.
						List<String> newarr = new ArrayList<String>();
						newarr.addAll(studentId.subList(i * intConst, (size > ((i + 1) * intConst)) ? (i + 1) * intConst : size));
						String key = new StringBuilder("userIds").append(i).toString();
						param.put(key, newarr);
						hql.append(" userId in :").append(key);
					}
					else if (i > 0 && i < length - 1) {
						List<String> newarr = new ArrayList<String>();
						newarr.addAll(studentId.subList(i * intConst, ((i + 1) * intConst)));
						String key = new StringBuilder("userIds").append(i).toString();
						param.put(key, newarr);
						hql.append(" or userId in :").append(key);
					}
					else if (i == length - 1 && i > 0) {
						List<String> newarr = new ArrayList<String>();
						newarr.addAll(studentId.subList(i * intConst, size));
						String key = new StringBuilder("userIds").append(i).toString();
						param.put(key, newarr);
						hql.append(" or userId in :").append(key);
					}
				}
				hql.append(" )");
			}
		}
		List<ArchivesRegister> data = super.getObjectListByHql(hql.toString(), param);
		return data;
	}
	
	/**
	 * A null DTO adds no filters and passes null as the parameter source; results are always
	 * ordered by academic year and then semester code.
	 */
	@Override
	public List<ArchivesRegister> getListByQueryObject(QueryArchivesRegisterDto queryDto) {
		StringBuffer hql = new StringBuffer();

		hql.append(" from ArchivesRegister ");

		hql.append(" where 1=1 ");

		if(queryDto!=null){
			// The userIds clause is added only for a non-empty list, so an empty list means no
			// user filter rather than an empty "in" list.
			if(queryDto.getUserIds()!=null&&queryDto.getUserIds().size()>0){
				hql.append(" and userId in :userIds ");

			}
			// An academic year of -1 is treated like null, meaning "any year"; the same -1 rule
			// applies to grade in the later methods.
			if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() != -1) {
				hql.append(" and academicYear=:academicYear ");
			}

			if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
				hql.append(" and semesterCode =:semesterCode ");
			}
			
			if (StringUtils.isNoneBlank(queryDto.getSchoolStatusCode())) {
				hql.append(" and schoolStatusCode =:schoolStatusCode ");
			}
		}

		hql.append(" order by academicYear asc,semesterCode asc");

		return super.getObjectListByHql(hql.toString(), queryDto);
	}
	
	/**
	 * The DTO's schoolStatusCode is always overwritten with the in-school value before the query
	 * runs. The query returns the distinct grades of the classes linked to matching rows, highest
	 * grade first.
	 */
	@Override
	public List<ArchivesRegister> getGradesInSchool(QueryArchivesRegisterDto queryDto, boolean isAuthority) {
		StringBuffer hql = new StringBuffer();
		queryDto.setSchoolStatusCode(SchoolStatus.INSCHOOL.getValue());
		hql.append(" select distinct ar.classInfo.grade from ArchivesRegister ar");
		hql.append(" where ar.schoolStatusCode =:schoolStatusCode");
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() != -1) {
			hql.append(" and academicYear=:academicYear ");
		}
		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and semesterCode =:semesterCode ");
		}
		// The department limit applies only when the caller asks for it and the current account is
		// not a system account.
		if (isAuthority && !DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
			// If the account has no departments, an always-false condition is appended, so the
			// result is empty instead of unfiltered.
			if (departmentIdList.size() == 0) {
				hql.append(" AND 1!=1 ");
			} else {
				// The department list is stored on the DTO so that it fills the :departmentIdList
				// placeholder.
				queryDto.setDepartmentIdList(departmentIdList);
				hql.append(" and ar.classInfo.major.departmentId in :departmentIdList ");
			}
		}
		hql.append(" order by ar.classInfo.grade desc");
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	/**
	 * Unlike the list-based overload, both conditions are always in the HQL, whether or not the
	 * arguments are null.
	 */
	@Override
	public List<ArchivesRegister> getListByParam(Integer academicYear, String semesterCode) {
		QueryArchivesRegisterDto dto = new QueryArchivesRegisterDto();
		dto.setAcademicYear(academicYear);
		dto.setSemesterCode(semesterCode);
		return super.getObjectListByHql("from ArchivesRegister where  academicYear=:academicYear and semesterCode =:semesterCode", dto);
	}

	@Override
	public ArchivesRegister getItem(String id) {
		return (ArchivesRegister) super.getObjectById(ArchivesRegister.class, id);
	}

	@Override
	public void update(ArchivesRegister archivesRegister) {
		super.updateObject(archivesRegister);
	}

	/**
	 * Forces the in-school status on the DTO like getGradesInSchool and returns distinct class
	 * ids, but applies no department limit and no ordering.
	 */
	@Override
	public List<ArchivesRegister> getClassIdsInSchool(QueryArchivesRegisterDto queryDto) {
		StringBuffer hql = new StringBuffer();
		queryDto.setSchoolStatusCode(SchoolStatus.INSCHOOL.getValue());
		hql.append(" select distinct ar.classId from ArchivesRegister ar");
		hql.append(" where ar.schoolStatusCode =:schoolStatusCode");
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() != -1) {
			hql.append(" and academicYear=:academicYear ");
		}
		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and semesterCode =:semesterCode ");
		}
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	/**
	 * Same in-school filtering, returning distinct major ids of the linked classes; a grade of -1
	 * is treated like null.
	 */
	@Override
	public List<ArchivesRegister> getMajorIdsSchool(QueryArchivesRegisterDto queryDto) {
		StringBuffer hql = new StringBuffer();
		queryDto.setSchoolStatusCode(SchoolStatus.INSCHOOL.getValue());
		hql.append(" select distinct ar.classInfo.majorId from ArchivesRegister ar");
		hql.append(" where ar.schoolStatusCode =:schoolStatusCode");
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() != -1) {
			hql.append(" and academicYear=:academicYear ");
		}
		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and semesterCode =:semesterCode ");
		}
		if (queryDto.getGrade() != null && queryDto.getGrade() != -1) {
			hql.append(" and ar.classInfo.grade =:grade ");
		}
		return super.getObjectListByHql(hql.toString(), queryDto);
	}
	
	/**
	 * Same filters as getMajorIdsSchool, but reaches the department id through the class's major.
	 */
	@Override
	public List<ArchivesRegister> getDepartmentIdsSchool(QueryArchivesRegisterDto queryDto) {
		StringBuffer hql = new StringBuffer();
		queryDto.setSchoolStatusCode(SchoolStatus.INSCHOOL.getValue());
		hql.append(" select distinct ar.classInfo.major.departmentId from ArchivesRegister ar");
		hql.append(" where ar.schoolStatusCode =:schoolStatusCode");
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() != -1) {
			hql.append(" and academicYear=:academicYear ");
		}
		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and semesterCode =:semesterCode ");
		}
		if (queryDto.getGrade() != null && queryDto.getGrade() != -1) {
			hql.append(" and ar.classInfo.grade =:grade ");
		}
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	/**
	 * Only classes not marked deleted are returned; isDeleted is written onto the DTO so that it
	 * fills its placeholder. School status is filtered only when the caller supplies one, unlike
	 * the other "in school" methods.
	 */
	@Override
	public List<ArchivesRegister> getClassInfoInSchool(QueryArchivesRegisterDto queryDto) {
		StringBuffer hql = new StringBuffer();
		hql.append(" select distinct ar.classInfo from ArchivesRegister ar");
		
		hql.append(" where ar.classInfo.isDeleted = :isDeleted ");
		queryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		
		if (StringUtils.isNoneBlank(queryDto.getSchoolStatusCode())) {
			hql.append(" and ar.schoolStatusCode =:schoolStatusCode ");
		}
		
		if (StringUtils.isNoneBlank(queryDto.getArchievesStatusCode())) {
			hql.append(" and ar.archievesStatusCode =:archievesStatusCode");
		}
		
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() != -1) {
			hql.append(" and ar.academicYear=:academicYear ");
		}
		
		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and ar.semesterCode =:semesterCode ");
		}
		
		if (StringUtils.isNoneBlank(queryDto.getMajorId())) {
			hql.append(" and ar.classInfo.majorId=:majorId");
		}
		
		if (queryDto.getGrade() != null && queryDto.getGrade() != -1) {
			hql.append(" and ar.classInfo.grade=:grade");
		}
		
		// A null or -1 isEnabled is replaced with the enabled value, so the isEnabled clause that
		// follows always has a value to bind.
		if(queryDto.getIsEnabled()==null || queryDto.getIsEnabled() ==-1){
			queryDto.setIsEnabled(IsEnabled.Enable.getValue());
		}
		hql.append(" and ar.classInfo.isEnabled=:isEnabled");
		
		if (StringUtils.isNoneBlank(queryDto.getUserId())) {
			hql.append(" and ar.classInfo.userId=:userId");
		}
		
		// Ordering passes className through SORT_SIMPLIFIED_CHINESE, so that function must be
		// available to the query dialect in use.
		hql.append(" order by SORT_SIMPLIFIED_CHINESE(ar.classInfo.className) asc ");
		
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	/**
	 * Returns distinct academic year and semester code pairs, newest first. The DTO's studentId
	 * fills a placeholder that is compared with the userId column.
	 */
	@Override
	public List<ArchivesRegister> getAcademicYearSemester(QueryArchivesRegisterDto queryDto) {
		StringBuffer hql = new StringBuffer();

		hql.append(" select distinct academicYear,semesterCode from ArchivesRegister");

		hql.append(" where 1=1 ");

		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() != -1) {
			hql.append(" and academicYear=:academicYear ");
		}

		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and semesterCode =:semesterCode ");
		}

		if (StringUtils.isNoneBlank(queryDto.getStudentId())) {
			hql.append(" and userId=:studentId");
		}

		hql.append(" order by academicYear desc,semesterCode desc ");

		return super.getObjectListByHql(hql.toString(), queryDto);
	}
	
	/**
	 * Same filters as getAcademicYearSemester, but projects only the distinct academic years,
	 * newest first.
	 */
	@Override
	public List<ArchivesRegister> getAcademicYear(QueryArchivesRegisterDto queryDto) {
		StringBuffer hql = new StringBuffer();

		hql.append(" select distinct academicYear from ArchivesRegister");

		hql.append(" where 1=1 ");

		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() != -1) {
			hql.append(" and academicYear=:academicYear ");
		}

		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and semesterCode =:semesterCode ");
		}

		if (StringUtils.isNoneBlank(queryDto.getStudentId())) {
			hql.append(" and userId=:studentId");
		}

		hql.append(" order by academicYear desc ");

		return super.getObjectListByHql(hql.toString(), queryDto);
	}
	
}
