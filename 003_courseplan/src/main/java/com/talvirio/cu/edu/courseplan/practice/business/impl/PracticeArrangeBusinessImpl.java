/*
 * Manages practice group arrangements. Each arrangement is a numbered group for a grade, major and
 * course in one academic year and semester, with guiding teachers and student members attached by
 * the arrangement id. Read methods copy DAO rows into DTOs, number them in sequence and pass them
 * through dictionaryCache before returning. insert and update validate first, take the user id for
 * audit fields from the session, then write the arrangement row and its child rows. Statistics can
 * be exported to Excel by loading a classpath template and reusing the paged statistics query with
 * a large page size.
 */
package com.talvirio.cu.edu.courseplan.practice.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.BeanCopyUtil;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.practice.business.IPracticeArrangeBusiness;
import com.talvirio.cu.edu.courseplan.practice.dao.INoPracticalTacheStudentDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalArrangeDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalArrangeStatisticDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalArrangeTacheStudentDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalStudentDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalTacheStudentDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalTeacherDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticeTacheClassDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticeTacheDtoDao;
import com.talvirio.cu.edu.courseplan.practice.dto.GradePracticalArrangeStatisticDto;
import com.talvirio.cu.edu.courseplan.practice.dto.KPracticalArrangeStatisticDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeStatisticDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeStatisticQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheDetailDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalStudentDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalTacheStudentDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalTacheStudentQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalTeacherDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeArrangeDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeTacheClassQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeTacheDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeTacheQueryDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.po.cu.edu.courseplan.NoPracticalTacheStudent;
import com.talvirio.po.cu.edu.courseplan.PracticalArrange;
import com.talvirio.po.cu.edu.courseplan.PracticalArrangeStatistic;
import com.talvirio.po.cu.edu.courseplan.PracticalArrangeTacheStudent;
import com.talvirio.po.cu.edu.courseplan.PracticalStudent;
import com.talvirio.po.cu.edu.courseplan.PracticalTacheStudent;
import com.talvirio.po.cu.edu.courseplan.PracticalTeacher;
import com.talvirio.po.cu.edu.courseplan.PracticeTache;
import com.talvirio.po.cu.edu.courseplan.PracticeTacheClass;
import com.talvirio.po.cu.edu.trainplan.Course;
import com.talvirio.po.udf.Major;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

/**
 * 实践环节安排
 */
@Service
@Transactional
public class PracticeArrangeBusinessImpl implements IPracticeArrangeBusiness {
	/**
	 * Every list and detail DTO built below goes through setCache with its class before it is
	 * returned. Fields read after that call, such as tacheTypeName, come from the filled DTO.
	 */
	@Resource
	private DictionaryCache dictionaryCache;

	@Resource
	private IPracticeTacheDtoDao dao;

	@Resource
	private IPracticeTacheClassDao cdao;

	@Resource
	private INoPracticalTacheStudentDao npDao;

	@Resource
	private IPracticalArrangeDao paDao;

	@Resource
	private IPracticalTeacherDao ptDao;

	@Resource
	private IPracticalStudentDao psDao;
	/**
	 * Serves the arrangement list page, the duplicate group check in insert and the used-group
	 * lookup in getGroupNo.
	 */
	@Resource
	private IPracticalArrangeTacheStudentDao patsDao;
	/**
	 * Loads the students of a single arrangement for the detail view in getItem.
	 */
	@Resource
	private IPracticalTacheStudentDao ptsDao;

	@Resource
	private IPracticalArrangeStatisticDao pasDao;

	/**
	 * Both template paths are looked up by key in the config map and resolved against the
	 * classpath only when an export runs.
	 */
	@Value("#{config['template.courseplan.gradepracticalarrangestatistic.export']}")
	private String exportGradeTemplatePath;
	@Value("#{config['template.courseplan.kpracticalarrangestatistic.export']}")
	private String exportKTemplatePath;

	@Override
	public Page<PracticalArrangeTacheDto> getPagedList(PracticalArrangeTacheQueryDto queryDto) {
		// The DAO applies the query's own paging, so this method only maps the rows of the
		// requested page.
		Page<PracticalArrangeTacheStudent> pageList = patsDao.getPagedList(queryDto);
		List<PracticalArrangeTacheStudent> list = pageList.getList();
		List<PracticalArrangeTacheDto> listTemp = new ArrayList<PracticalArrangeTacheDto>();

		int id = 1;
		for (PracticalArrangeTacheStudent practicalArrangeTacheStudent : list) {
			PracticalArrangeTacheDto practicalArrangeTacheStudentDto = new PracticalArrangeTacheDto();
			BeanUtils.copyProperties(practicalArrangeTacheStudent, practicalArrangeTacheStudentDto);

			// Ids are positions within the current page, not global row numbers. A page of three
			// rows gets ids 1, 2, 3 whatever its pageIndex is.
			practicalArrangeTacheStudentDto.setId(id++);

			listTemp.add(practicalArrangeTacheStudentDto);
		}

		dictionaryCache.setCache(listTemp, PracticalArrangeTacheDto.class);

		// The returned page takes its size and index from the request and its total from the DAO.
		// The setters below repeat the values already passed to the constructor.
		Page<PracticalArrangeTacheDto> retPageList = new Page<PracticalArrangeTacheDto>(queryDto.getPageSize(), queryDto.getPageIndex(), pageList
				.getTotalRows());
		retPageList.setList(listTemp);
		retPageList.setPageIndex(queryDto.getPageIndex());
		retPageList.setTotalRows(pageList.getTotalRows());

		return retPageList;
	}

	/**
	 * 查询该专业，册别下的实践环节
	 */
	@Override
	public List<SelectDto> getPracticeTacheList(PracticeTacheQueryDto queryDto) {
		List<SelectDto> retlist = new ArrayList<SelectDto>();
		// Returns an empty list unless grade and academic year are non-null and major, department
		// and semester are not empty strings.
		if (!"".equals(queryDto.getMajorId()) && queryDto.getGrade() != null && !"".equals(queryDto.getDepartmentId())
				&& queryDto.getAcademicYear() != null && !"".equals(queryDto.getSemesterCode())) {
			// 专业，册别，年级，开课单位
			List<PracticeTache> list = dao.getPracticeTacheList(queryDto);
			List<PracticeTacheDto> tempList = new ArrayList<PracticeTacheDto>();
			for (PracticeTache po : list) {
				PracticeTacheDto pDto = new PracticeTacheDto();
				BeanUtils.copyProperties(po, pDto);
				tempList.add(pDto);
			}

			// Runs before the options are built, so the option value and name read the DTO fields
			// as setCache leaves them.
			dictionaryCache.setCache(tempList, PracticeTacheDto.class);

			for (PracticeTacheDto pto : tempList) {
				SelectDto dto = new SelectDto();
				// The value packs course id, tache type code and type name joined by underscores,
				// for example "c9_T2_X". getItem rewrites courseId into this same shape so a form
				// can preselect the matching option.
				dto.setValue(pto.getCourseId() + "_" + pto.getTacheTypeCode() + "_" + pto.getTacheTypeName());
				dto.setName("[" + pto.getCourseNo() + "]" + pto.getCourseName());
				retlist.add(dto);
			}
		}

		return retlist;
	}

	@Override
	public List<SelectDto> getPracticeTacheClassList(PracticeTacheClassQueryDto queryDto) {
		// One class can appear in several rows, so options are reduced to one per classId, keeping
		// the first name seen. For example, rows (c1,A), (c1,A2), (c2,B) give c1/A and c2/B.
		List<PracticeTacheClass> list = cdao.getPracticeTacheClassList(queryDto);

		List<SelectDto> retlist = new ArrayList<SelectDto>();

		for (PracticeTacheClass temp : list) {
			SelectDto t = new SelectDto();
			t.setName(temp.getClassName());
			t.setValue(temp.getClassId());

			Boolean isHave = false;
			for (SelectDto selectDto : retlist) {

				// This is a linear scan of the options built so far, so the cost grows with the
				// square of the row count.
				if (selectDto.getValue().equals(temp.getClassId())) {
					isHave = true;
					break;
				}
			}

			if (!isHave) {
				retlist.add(t);
			}
		}

		return retlist;
	}

	/**
	 * 获取学生列表
	 */
	@Override
	public List<PracticalTacheStudentDto> getStudentListByClassId(PracticalTacheStudentQueryDto queryDto) {
		List<NoPracticalTacheStudent> list = npDao.getStudentListByClassId(queryDto);

		List<PracticalTacheStudentDto> retList = new ArrayList<PracticalTacheStudentDto>();

		int id = 1;
		for (NoPracticalTacheStudent temp : list) {
			PracticalTacheStudentDto t = new PracticalTacheStudentDto();
			BeanUtils.copyProperties(temp, t);
			// Ids run 1..n in DAO order, matching the numbering used by the other list methods.
			t.setId(id++);
			retList.add(t);
		}

		dictionaryCache.setCache(retList, PracticalTacheStudentDto.class);

		return retList;
	}

	@Override
	public PracticalArrangeTacheDetailDto getItem(String id) {
		// The detail is assembled from three sources: the arrangement itself, the teacher set the
		// arrangement exposes, and a separate student query through ptsDao.
		PracticalArrange pr = paDao.getItem(id);
		PracticalArrangeTacheDetailDto retDto = new PracticalArrangeTacheDetailDto();
		BeanUtils.copyProperties(pr, retDto);

		// The set is copied into a list before mapping, so teacher order follows the set's
		// iteration order.
		List<PracticalTeacher> listPracticalTeacher = new ArrayList<PracticalTeacher>(pr.getPracticalTeacherList());
		List<PracticalTeacherDto> listPracticalTeacherDto = new ArrayList<PracticalTeacherDto>();
		for (PracticalTeacher temp : listPracticalTeacher) {
			PracticalTeacherDto ptDto = new PracticalTeacherDto();
			BeanUtils.copyProperties(temp, ptDto);
			listPracticalTeacherDto.add(ptDto);
		}
		retDto.setListPracticalTeacherDto(listPracticalTeacherDto);

		List<PracticalTacheStudent> listPracticalTacheStudent = ptsDao.getByPracticalArrangeId(id);
		List<PracticalTacheStudentDto> listPracticalTacheStudentDto = new ArrayList<PracticalTacheStudentDto>();
		// Student ids here start at 0, while the other lists in this class start at 1.
		int xid = 0;

		String tacheTypeCode = "", departmentId = "";

		for (PracticalTacheStudent temp : listPracticalTacheStudent) {
			PracticalTacheStudentDto psDto = new PracticalTacheStudentDto();
			BeanUtils.copyProperties(temp, psDto);
			psDto.setId(xid++);
			listPracticalTacheStudentDto.add(psDto);

			// Both values are overwritten on every pass, so the last student row decides them. Row
			// order from the DAO therefore matters when students differ.
			tacheTypeCode = temp.getTacheTypeCode();
			departmentId = temp.getDepartmentId();
		}

		// When there are no student rows, or the last one has these fields empty, the values come
		// from the arrangement's course and major instead.
		if (StringUtils.isEmpty(tacheTypeCode)) {
			Course course = pr.getCourse();
			tacheTypeCode = course.getTacheTypeCode();
		}
		if (StringUtils.isEmpty(departmentId)) {
			Major major = pr.getMajor();
			departmentId = major.getDepartmentId();
		}

		dictionaryCache.setCache(listPracticalTacheStudentDto, PracticalTacheStudentDto.class);
		retDto.setListPracticalTacheStudentDto(listPracticalTacheStudentDto);
		retDto.setTacheTypeCode(tacheTypeCode);
		retDto.setDepartmentId(departmentId);

		dictionaryCache.setCache(retDto, PracticalArrangeTacheDetailDto.class);

		// Turns courseId into the composite key from getPracticeTacheList. For example, courseId
		// "c9", code "T2" and name "X" become "c9_T2_X".
		retDto.setCourseId(retDto.getCourseId() + "_" + retDto.getTacheTypeCode() + "_" + retDto.getTacheTypeName());
		return retDto;
	}

	@Override
	public List<String> getTeacherList(PracticalArrangeTacheQueryDto queryDto) {
		List<String> teacherList = new ArrayList<String>();
		List<PracticalArrange> arrangeList = paDao.getList(queryDto);

		for (PracticalArrange item : arrangeList) {
			Set<PracticalTeacher> teacherSet = item.getPracticalTeacherList();

			if (teacherSet.size() > 0) {
				for (PracticalTeacher teacher : teacherSet) {
					if (!teacherList.contains(teacher.getTeacherId())) {
						teacherList.add(teacher.getTeacherId());
					}
				}
			}
		}

		return teacherList;
	}

	@Override
	@Transactional
	public ResultResponse insert(PracticeArrangeDto dto) {
		// Validation runs before any read or write, so a rejected dto leaves the database
		// untouched.
		validation(dto);

		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();

		ResultResponse result = new ResultResponse();
		PracticalArrangeTacheQueryDto queryDto = new PracticalArrangeTacheQueryDto();
		// Only the existence of a row matters, so one row is enough. Any arrangement with the same
		// year, semester, grade, major, course and group number blocks the insert.
		queryDto.setPageSize(1);
		queryDto.setPageIndex(0);
		queryDto.setAcademicYear(dto.getAcademicYear());
		queryDto.setSemesterCode(dto.getSemesterCode());
		queryDto.setGrade(dto.getGrade());
		queryDto.setMajorId(dto.getMajorId());
		queryDto.setCourseId(dto.getCourseId());
		queryDto.setGroupNo(dto.getGroupNo());

		Page<PracticalArrangeTacheStudent> pageList = patsDao.getPagedList(queryDto);
		if (pageList != null) {
			if (pageList.getList() != null && pageList.getList().size() > 0) {
				throw new BusinessException("该年级专业的环节已有该小组号，请刷新后添加！");
			}
		}

		PracticalArrange pr = new PracticalArrange();
		BeanUtils.copyProperties(dto, pr);
		// Teacher and student rows need the new arrangement id, so it is generated and stored
		// before they are added.
		pr.setPracticalArrangeId(IdGenerator.uuid());
		pr.setCreateTime(new Date());
		pr.setCreateUserId(userInfo.getUserId());
		// The update fields equal the create fields, so a new row shows the same time and user in
		// both.
		pr.setUpdateTime(pr.getCreateTime());
		pr.setUpdateUserId(userInfo.getUserId());
		paDao.add(pr);

		if (dto.getListPracticalTeacherDto() != null) {
			if (dto.getListPracticalTeacherDto().size() > 0) {
				for (PracticalTeacherDto temp : dto.getListPracticalTeacherDto()) {
					PracticalTeacher pt = new PracticalTeacher();
					BeanUtils.copyProperties(temp, pt);
					pt.setPracticalTeachersId(IdGenerator.uuid());
					pt.setPracticalArrangeId(pr.getPracticalArrangeId());
					ptDao.add(pt);
				}
			}
		}

		if (dto.getListPracticalStudentDto() != null) {
			if (dto.getListPracticalStudentDto().size() > 0) {
				for (PracticalStudentDto temp : dto.getListPracticalStudentDto()) {
					PracticalStudent ps = new PracticalStudent();
					BeanUtils.copyProperties(temp, ps);
					ps.setPracticalStudentsId(IdGenerator.uuid());
					ps.setPracticalArrangeId(pr.getPracticalArrangeId());
					psDao.add(ps);
				}
			}
		}

		// The response is returned as constructed, with no fields set on it here.
		return result;
	}

	/**
	 * This overload is used by update. It additionally requires the primary key, then applies all
	 * the shared save rules.
	 */
	private void validation(PracticeArrangeDto dto, Boolean isUpdate) {
		if (dto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}

		if (isUpdate == true) {
			if (StringUtils.isEmpty(dto.getPracticalArrangeId())) {
				throw new BusinessException("没有获取到主键id");
			}
		}

		validation(dto);
	}

	/**
	 * 保存验证
	 * 
	 * @param dto
	 */
	private void validation(PracticeArrangeDto dto) {
		// The save rules are a non-empty semester code, a non-zero academic year, grade and group
		// number, a non-empty major and course, at least one student, and an id on every student
		// and teacher.
		if (dto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}

		if (StringUtils.isEmpty(dto.getSemesterCode())) {
			throw new BusinessException("学年学期不能为空");
		}
		if (dto.getAcademicYear() == null || dto.getAcademicYear() == 0) {
			throw new BusinessException("学年学期不能为空");
		}

		if (dto.getGrade() == null || dto.getGrade() == 0) {
			throw new BusinessException("年级不能为空");
		}

		if (StringUtils.isEmpty(dto.getMajorId())) {
			throw new BusinessException("专业不能为空");
		}

		if (StringUtils.isEmpty(dto.getCourseId())) {
			throw new BusinessException("环节不能为空");
		}

		if (dto.getGroupNo() == null || dto.getGroupNo() == 0) {
			throw new BusinessException("小组号不能为空");
		}

		if (dto.getListPracticalStudentDto() == null) {
			throw new BusinessException("请添加小组成员");
		}

		if (dto.getListPracticalStudentDto().size() == 0) {
			throw new BusinessException("请添加小组成员");
		}

		if (dto.getListPracticalStudentDto() != null) {
			// The declared member count must equal the number of students supplied. For example,
			// memberCount 3 with two students is rejected.
			if (dto.getMemberCount() != dto.getListPracticalStudentDto().size()) {
				throw new BusinessException("小组成员和成员个数不一致");
			}

			for (PracticalStudentDto temp : dto.getListPracticalStudentDto()) {
				if (StringUtils.isEmpty(temp.getStudentId())) {
					throw new BusinessException("小组成员学生编号有误");
				}
			}
		}

		// Every guiding teacher in the list must carry a teacher id.
		for (PracticalTeacherDto temp : dto.getListPracticalTeacherDto()) {
			if (StringUtils.isEmpty(temp.getTeacherId())) {
				throw new BusinessException("指导老师编号有误");
			}
		}
	}

	@Override
	@Transactional
	public ResultResponse update(PracticeArrangeDto dto) {

		// Passing true makes validation also demand practicalArrangeId.
		validation(dto, true);

		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();

		ResultResponse result = new ResultResponse();

		PracticalArrange pr = paDao.getItem(dto.getPracticalArrangeId());
		// Only non-null dto fields overwrite the loaded entity, so fields the client leaves null
		// keep their stored values.
		BeanCopyUtil.copyPropertiesIgnoreNull(dto, pr);

		pr.setUpdateTime(new Date());
		pr.setUpdateUserId(userInfo.getUserId());
		paDao.update(pr);

		// The teacher set is snapshotted once before any delete or add. Both diff passes then
		// compare against the state that was loaded.
		List<PracticalTeacher> dbListPracticalTeacher = new ArrayList<PracticalTeacher>(pr.getPracticalTeacherList());

		// Stored teachers whose id is missing from the dto are deleted. For example, stored
		// {t1,t2} with dto {t2,t3} deletes t1.
		for (PracticalTeacher ps : dbListPracticalTeacher) {
			Boolean isExist = false;
			for (PracticalTeacherDto psTemp : dto.getListPracticalTeacherDto()) {
				if (psTemp.getTeacherId().equals(ps.getTeacherId())) {
					isExist = true;
					break;
				}
			}

			if (!isExist) {
				ptDao.delete(ps);
			}
		}

		if (dto.getListPracticalTeacherDto() != null) {
			if (dto.getListPracticalTeacherDto().size() > 0) {

				// Dto teachers absent from the snapshot are added with a fresh id. In the example
				// above t3 is added, and t2 is left as stored with no other field updated.
				for (PracticalTeacherDto psTemp : dto.getListPracticalTeacherDto()) {
					Boolean isExist = false;
					for (PracticalTeacher ps : dbListPracticalTeacher) {
						if (ps.getTeacherId().equals(psTemp.getTeacherId())) {
							isExist = true;
							break;
						}
					}

					if (!isExist) {
						PracticalTeacher inPs = new PracticalTeacher();
						BeanUtils.copyProperties(psTemp, inPs);
						inPs.setPracticalTeachersId(IdGenerator.uuid());
						inPs.setPracticalArrangeId(pr.getPracticalArrangeId());
						ptDao.add(inPs);
					}
				}
			}
		}

		// Students are reconciled by studentId the same way as teachers: the ones missing are
		// deleted, the new ones are added and the matches are left unchanged.
		List<PracticalStudent> dbListPracticalStudent = new ArrayList<PracticalStudent>(pr.getPracticalStudentList());

		for (PracticalStudent ps : dbListPracticalStudent) {
			Boolean isExist = false;
			for (PracticalStudentDto psTemp : dto.getListPracticalStudentDto()) {
				if (psTemp.getStudentId().equals(ps.getStudentId())) {
					isExist = true;
					break;
				}
			}

			if (!isExist) {
				psDao.delete(ps);
			}
		}

		if (dto.getListPracticalStudentDto() != null) {
			if (dto.getListPracticalStudentDto().size() > 0) {

				for (PracticalStudentDto psTemp : dto.getListPracticalStudentDto()) {
					Boolean isExist = false;
					for (PracticalStudent ps : dbListPracticalStudent) {
						if (ps.getStudentId().equals(psTemp.getStudentId())) {
							isExist = true;
							break;
						}
					}

					if (!isExist) {
						PracticalStudent inPs = new PracticalStudent();
						BeanUtils.copyProperties(psTemp, inPs);
						inPs.setPracticalStudentsId(IdGenerator.uuid());
						inPs.setPracticalArrangeId(pr.getPracticalArrangeId());
						psDao.add(inPs);
					}
				}
			}
		}

		return result;
	}

	@Override
	@Transactional
	public void delete(String[] ids) {
		// A null or empty array does nothing, and ids with no stored arrangement are skipped.
		if (ids != null && ids.length > 0) {
			for (String id : ids) {
				PracticalArrange pa = paDao.getItem(id);
				if (pa != null) {
					// 删成员
					psDao.deleteObjectAll(new ArrayList<PracticalStudent>(pa.getPracticalStudentList()));
					// 删除指导老师
					ptDao.deleteObjectAll(new ArrayList<PracticalTeacher>(pa.getPracticalTeacherList()));
					// 删除实践小组安排
					paDao.delete(pa.getPracticalArrangeId());
				}
			}
		}

	}

	/**
	 * 获取小组号
	 */
	@Override
	public List<SelectDto> getGroupNo(PracticalArrangeTacheQueryDto queryDto) {
		// Offers group numbers 1 to 10. The list is empty when no course is chosen.
		List<SelectDto> retList = new ArrayList<SelectDto>();

		if (StringUtils.isEmpty(queryDto.getCourseId())) {
			return retList;
		}

		for (Integer i = 1; i < 11; i = i + 1) {
			SelectDto t = new SelectDto();
			t.setName(Integer.toString(i));
			t.setValue(Integer.toString(i));
			retList.add(t);
		}

		// When the query already names a group number, all ten are returned unfiltered, so that
		// the current number stays selectable.
		if (queryDto.getGroupNo() != null && queryDto.getGroupNo() > 0) {
			return retList;
		}

		// This changes the caller's query object. Only the first 100 matching arrangements are
		// checked for used numbers.
		queryDto.setPageSize(100);
		queryDto.setPageIndex(0);
		Page<PracticalArrangeTacheStudent> pageList = patsDao.getPagedList(queryDto);
		List<PracticalArrangeTacheStudent> tempList = pageList.getList();

		// Numbers already used are removed. For example, used 2 and 5 leave 1, 3, 4 and 6 to 10.
		// Group numbers above 10 match no option and change nothing.
		for (PracticalArrangeTacheStudent temp : tempList) {
			Integer groupNo = temp.getGroupNo();

			for (SelectDto selectDto : retList) {
				if (selectDto.getValue().equals(Integer.toString(groupNo))) {
					// The break right after remove ends the inner for-each before it can step
					// again over the modified list.
					retList.remove(selectDto);
					break;
				}
			}
		}

		return retList;
	}

	@Override
	public Page<PracticalArrangeStatisticDto> getPracticalArrangeStatisticPagedList(PracticalArrangeStatisticQueryDto queryDto) {
		// Maps the DAO's statistics page the same way as getPagedList, including ids 1..n within
		// the page.
		Page<PracticalArrangeStatistic> pageList = pasDao.getPracticalArrangeStatisticPagedList(queryDto);
		List<PracticalArrangeStatistic> list = pageList.getList();
		List<PracticalArrangeStatisticDto> listTemp = new ArrayList<PracticalArrangeStatisticDto>();

		int id = 1;
		for (PracticalArrangeStatistic practicalArrangeStatistic : list) {
			PracticalArrangeStatisticDto practicalArrangeStatisticDto = new PracticalArrangeStatisticDto();
			BeanUtils.copyProperties(practicalArrangeStatistic, practicalArrangeStatisticDto);

			practicalArrangeStatisticDto.setId(id++);

			listTemp.add(practicalArrangeStatisticDto);
		}

		dictionaryCache.setCache(listTemp, PracticalArrangeStatisticDto.class);

		Page<PracticalArrangeStatisticDto> retPageList = new Page<PracticalArrangeStatisticDto>(queryDto.getPageSize(), queryDto.getPageIndex(),
				pageList.getTotalRows());
		retPageList.setList(listTemp);
		retPageList.setPageIndex(queryDto.getPageIndex());
		retPageList.setTotalRows(pageList.getTotalRows());

		return retPageList;
	}

	@Override
	@Transactional
	public FileExportDto exportKPracticalArrangeStatistic(PracticalArrangeStatisticQueryDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {

		// ResourceUtils.getFile turns the template URL into a file, which works only when the
		// template sits on the file system and not inside an archive.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportKTemplatePath)).getAbsolutePath();

		FileExportDto fileExportDto = new FileExportDto();

		queryDto.setPageIndex(0);
		// Both exports read only the first page, sized EXPORT_MAX_SIZE. Rows beyond that limit are
		// not written.
		queryDto.setPageSize(Constant.EXPORT_MAX_SIZE);
		Page<PracticalArrangeStatisticDto> page = getPracticalArrangeStatisticPagedList(queryDto);
		List<PracticalArrangeStatisticDto> tempList = page.getList();

		List<KPracticalArrangeStatisticDto> list = new ArrayList<KPracticalArrangeStatisticDto>();

		for (PracticalArrangeStatisticDto temp : tempList) {
			KPracticalArrangeStatisticDto kdto = new KPracticalArrangeStatisticDto();
			BeanUtils.copyProperties(temp, kdto);
			String userIdlist = kdto.getUserIdlist();
			if (userIdlist != null) {

				// Each "、" separator becomes a CRLF, so every entry of the user list gets its own
				// line inside the cell.
				kdto.setUserIdlist(userIdlist.replace("、", "\r\n"));
			}
			list.add(kdto);
		}

		ExportExcel<KPracticalArrangeStatisticDto> exportExcel = new ExportExcel<KPracticalArrangeStatisticDto>(path);

		// The rows are written to sheet index 0 of the workbook opened from the template.
		exportExcel.createSheet("实践安排_按开课单位", 0, list, KPracticalArrangeStatisticDto.class);

		String fileName = "实践安排_按开课单位_";

		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		// The file name is the sheet title prefix, followed by DateUtils.formatSimpleData and
		// ".xlsx".
		fileExportDto.setFileName(fileName + DateUtils.formatSimpleData() + ".xlsx");

		return fileExportDto;

	}

	@Override
	@Transactional
	public FileExportDto exportGradePracticalArrangeStatistic(PracticalArrangeStatisticQueryDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		// Uses the same flow as exportKPracticalArrangeStatistic but with the grade template, the
		// grade row type and the grade sheet and file names.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportGradeTemplatePath)).getAbsolutePath();

		FileExportDto fileExportDto = new FileExportDto();

		queryDto.setPageIndex(0);
		queryDto.setPageSize(Constant.EXPORT_MAX_SIZE);
		Page<PracticalArrangeStatisticDto> page = getPracticalArrangeStatisticPagedList(queryDto);
		List<PracticalArrangeStatisticDto> tempList = page.getList();

		List<GradePracticalArrangeStatisticDto> list = new ArrayList<GradePracticalArrangeStatisticDto>();

		for (PracticalArrangeStatisticDto temp : tempList) {
			GradePracticalArrangeStatisticDto kdto = new GradePracticalArrangeStatisticDto();
			BeanUtils.copyProperties(temp, kdto);

			String userIdlist = kdto.getUserIdlist();
			if (userIdlist != null) {

				// The same separator replacement as in the other export puts each user list entry
				// on its own line.
				kdto.setUserIdlist(userIdlist.replace("、", "\r\n"));
			}
			list.add(kdto);
		}

		ExportExcel<GradePracticalArrangeStatisticDto> exportExcel = new ExportExcel<GradePracticalArrangeStatisticDto>(path);

		exportExcel.createSheet("实践安排_按年级专业", 0, list, GradePracticalArrangeStatisticDto.class);

		String fileName = "实践安排_按年级专业_";

		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName(fileName + DateUtils.formatSimpleData() + ".xlsx");

		return fileExportDto;
	}
}
