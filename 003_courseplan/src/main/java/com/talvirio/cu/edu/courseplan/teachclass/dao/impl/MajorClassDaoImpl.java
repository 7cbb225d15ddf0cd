/*
 * Queries administrative classes by optional filters and returns them as list DTOs with a resolved
 * student count. The HQL is built clause by clause alongside a named-parameter map and runs once.
 * The distinct class ids of the result then go to the injected class-student-size DAO, which
 * fetches maintained counts for the requested academic year and semester. Each class takes its
 * count from the first matching maintained record, or its preset number when there is none or the
 * count is zero.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.courseplan.teachclass.dao.IClassStudentSizeDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.IMajorClassDao;
import com.talvirio.cu.edu.courseplan.teachclass.dto.MajorClassListDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.MajorClassQueryDto;
import com.talvirio.po.cu.edu.courseplan.ClassStudentSize;
import com.talvirio.po.cu.edu.courseplan.MajorClass;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * @ClassName: MajorClassDaoImpl
 * @Description:行政班服务类
 */
@Repository
public class MajorClassDaoImpl extends BaseDao<MajorClass> implements IMajorClassDao {

	/**
	 * Supplies the maintained student counts per class. It is consulted only when the query
	 * carries both an academic year and a semester code.
	 */
	@Resource
	private IClassStudentSizeDao	classStudentSizeDao;

	@Override
	public List<MajorClassListDto> getList(MajorClassQueryDto query) throws IllegalAccessException, InvocationTargetException {
		StringBuffer hql = new StringBuffer("from MajorClass WHERE 1=1 ");
		Map<String, Object> param = new HashMap<String, Object>();
		// With a null query no filter or ordering is added, so every MajorClass row is read.
		if (query != null) {
			if (query.getMajorIdList() != null && query.getMajorIdList().size() > 0) {
				hql.append(" AND majorId in :majorIdList");
				param.put("majorIdList", query.getMajorIdList());
			}
			if (query.getMajorGradeMap() != null) {
				// Each major adds one OR branch after the always-false seed. For {A:[2017,2018],
				// B:[2019]} this gives (1!=1 OR (majorId=:major0 AND grade in :gradeList0) OR
				// (majorId=:major1 AND grade in :gradeList1)). A non-null but empty map leaves
				// only 1!=1, so no rows match.
				hql.append(" AND (1!=1 ");
				int count = 0;
				Map<String, List<Integer>> map = query.getMajorGradeMap();
				for (String major : map.keySet()) {
					hql.append(" OR ( majorId =:major").append(count).append(" AND grade in :gradeList").append(count).append(" )");
					param.put("major" + count, major);
					param.put("gradeList" + count, map.get(major));
					count++;
				}
				hql.append(")");
			}
			if (query.getClassIdList() != null && query.getClassIdList().size() > 0) {
				// 班级id按每组1000个拆分为多个in条件
				hql.append(" AND ( 1!=1 ");
				List<String> classIdList = query.getClassIdList();
				int size = classIdList.size();
				// Number of 1000-id groups, rounded up. 2500 ids give 2.5, hence three groups, and
				// the last takes the remaining 500 ids from index 2000 to the end.
				double db = size / 1000.0d;
				int length = (int) Math.ceil(db);
				for (int i = 0; i < length; i++) {
					if (i == length - 1) {
						hql.append(" or classId in :classIdList" + i);
						param.put("classIdList" + i, classIdList.subList(i * 1000, size));
					}
					else {
						hql.append(" or classId in :classIdList" + i);
						param.put("classIdList" + i, classIdList.subList(i * 1000, (i + 1) * 1000));
					}
				}
				hql.append(")");
			}
			if (query.getUnClassIdList() != null && query.getUnClassIdList().size() > 0) {
				hql.append(" AND classId not in :unClassIdList");
				param.put("unClassIdList", query.getUnClassIdList());
			}
			// A grade of -1, or "-1" for the department or major below, means no filter on that
			// field.
			if (query.getGrade() != null && query.getGrade() != -1) {
				hql.append(" AND grade =:grade");
				param.put("grade", query.getGrade());
			}
			if (query.getGradeList() != null && query.getGradeList().size() > 0) {
				hql.append(" AND grade in:gradeList");
				param.put("gradeList", query.getGradeList());
			}
			if (StringUtils.isNotBlank(query.getDepartmentId()) && !query.getDepartmentId().equals("-1")) {
				hql.append(" AND departmentId =:departmentId");
				param.put("departmentId", query.getDepartmentId());
			}
			if (StringUtils.isNotBlank(query.getMajorId()) && !query.getMajorId().equals("-1")) {
				hql.append(" AND majorId =:majorId");
				param.put("majorId", query.getMajorId());
			}
			if (StringUtils.isNotBlank(query.getClassName())) {
				hql.append(" AND  (classNo like :className or className like :className) ");
				param.put("className", SqlBuilder.LikeAllAndReplace(query.getClassName()));
			}
			// Sorts by grade, department, major and class name through the SORT_SIMPLIFIED_CHINESE
			// database function.
			hql.append(" order by SORT_SIMPLIFIED_CHINESE(grade), SORT_SIMPLIFIED_CHINESE(departmentName), SORT_SIMPLIFIED_CHINESE(majorName), SORT_SIMPLIFIED_CHINESE(className)");
		}
		List<MajorClass> classList = super.getObjectListByHql(hql.toString(), param);
		if (classList == null || classList.size() == 0) {
			return new ArrayList<MajorClassListDto>();
		}
		// Collects class ids without duplicates so the size lookup's IN lists stay as short as
		// possible.
		List<String> idList = new ArrayList<String>();
		for (MajorClass bean : classList) {
			if (!idList.contains(bean.getClassId())) {
				idList.add(bean.getClassId());
			}
		}
		List<ClassStudentSize> list = null;
		if (query != null && query.getAcademicYear() != null && StringUtils.isNotBlank(query.getSemesterCode())) {
			list = classStudentSizeDao.getList(idList, query.getAcademicYear(), query.getSemesterCode());
		}

		List<MajorClassListDto> resultList = new ArrayList<MajorClassListDto>();
		for (MajorClass bean : classList) {
			MajorClassListDto majorClass = new MajorClassListDto();
			// Commons BeanUtils takes the destination first, so the DTO is filled from the
			// entity's matching properties, including the preset number used below.
			BeanUtils.copyProperties(majorClass, bean);
			Integer studentSize = 0;
			if (list != null && list.size() > 0) {
				// Scans all size records for every class; the first record with the same classId
				// wins.
				for (ClassStudentSize student : list) {
					if (student.getClassId().equals(bean.getClassId())) {
						studentSize = student.getStudentCount();
						break;
					}
				}
			}
			// 未维护人数时使用预设人数
			if (studentSize == null || studentSize == 0) {
				// A missing size record, a null count and a stored zero all fall back to the
				// preset number.
				majorClass.setStudentCount(majorClass.getPresetNumber());
			}
			else {
				majorClass.setStudentCount(studentSize);
			}
			resultList.add(majorClass);
		}
		return resultList;
	}

}
