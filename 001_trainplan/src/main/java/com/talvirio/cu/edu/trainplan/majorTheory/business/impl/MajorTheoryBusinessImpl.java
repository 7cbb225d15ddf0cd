/*
 * Keeps the per-grade-and-major plan of theory courses and practice taches (MajorTheory records)
 * and turns them into flat DTOs for screens, pick lists and Excel exports. getPagedList is the
 * shared reader: it loads a page of entities, copies each one's grade major, major, department and
 * course details into a MajorTheoryDto, and runs the dictionary cache over the finished list.
 * getList and the three export methods all build on getPagedList. add replaces a grade major's
 * whole set of entries, keeping and updating any row that another record references. Department
 * and major pick lists are narrowed to the current-time departments from setTimeBusiness unless
 * the user is a system account or education administration. getMajorTheoryList expands student
 * course rows into one row per semester, each with its academic year and term.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.business.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.BeanCopyUtil;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.ListUtil;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.gradeMajor.business.IGradeMajorBusiness;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorDto;
import com.talvirio.cu.edu.trainplan.majorTheory.business.IMajorTheoryBusiness;
import com.talvirio.cu.edu.trainplan.majorTheory.dao.IMajorTheoryDao;
import com.talvirio.cu.edu.trainplan.majorTheory.dao.IMajorTheoryForPrintDao;
import com.talvirio.cu.edu.trainplan.majorTheory.dao.IMajorTheoryResultDao;
import com.talvirio.cu.edu.trainplan.majorTheory.dao.IStuMajorTheoryDao;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorCourseTacheExportDto;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTacheDto;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryDto;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.cu.edu.trainplan.timeSet.business.ISetTimeBusiness;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.trainplan.CourseOrTache;
import com.talvirio.metadata.enumeration.trainplan.CurrentTimeDataFlag;
import com.talvirio.po.cu.edu.trainplan.MajorTheory;
import com.talvirio.po.cu.edu.trainplan.MajorTheoryResult;
import com.talvirio.po.cu.edu.trainplan.StuMajorTheory;
import com.talvirio.po.udf.Major;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.department.dto.DepartmentQueryDto;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.major.dao.IMajorDao;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

/**
 * 专业理论课程业务实现类
 */
@Service
public class MajorTheoryBusinessImpl implements IMajorTheoryBusiness {
	/**
	 * Main DAO for MajorTheory rows; every read, insert, update and delete of entries in this
	 * class goes through it.
	 */
	@Resource
	private IMajorTheoryDao majorTheoryDao;

	@Resource
	private DictionaryCache dictionaryCache;

	@Resource
	private IGradeMajorBusiness gradeMajorBusiness;

	@Resource
	private IDepartmentBusiness departmentBusiness;
	/** 专业数据访问对象 */
	@Resource
	private IMajorDao majorDao;
	@Resource
	private IMajorTheoryForPrintDao majorTheoryForPrintDao;

	@Resource
	private IStuMajorTheoryDao stuMajorTheoryDao;
	
	@Resource
	private IMajorTheoryResultDao majorTheoryResultDao;

	/**
	 * Supplies the ids of the departments in the current time window, used by getPagedList and by
	 * both pick-list filters.
	 */
	@Resource
	private ISetTimeBusiness setTimeBusiness;

	/** 专业理论课程导出Excel模板文件地址 */
	@Value("#{config['template.trainplan.majortheory.export']}")
	private String exportTemplatePath;

	/** 专业实践环节导出Excel模板文件地址 */
	@Value("#{config['template.trainplan.majortache.export']}")
	private String exportTacheTemplatePath;

	/** 培养方案导出Excel模板文件地址 */
	@Value("#{config['template.trainplan.majorcourseandtache.export']}")
	private String exportCourseAndTacheTemplatePath;

	/**
	 * Picks the DAO query from the current-time flag, then maps each entity of the page to a DTO
	 * by walking its gradeMajor→major→department and course associations.
	 */
	@Override
	@Transactional
	public Page<MajorTheoryDto> getPagedList(MajorTheoryQueryDto majorTheoryQueryDto, int pageIndex, int pageSize) {
		Page<MajorTheory> page = null;
		// The null test comes first so that comparing the flag never unboxes a null; any other
		// value, or none, falls through to the unrestricted query.
		if(majorTheoryQueryDto.getCurrentTimeDataFlag() != null && majorTheoryQueryDto.getCurrentTimeDataFlag() == CurrentTimeDataFlag.CurrentTimeData.getValue()){
			page = majorTheoryDao.getCurrentTimeOpenPagedList(majorTheoryQueryDto, pageIndex, pageSize, setTimeBusiness.getCurrentTimeDepartmentIdList());
		}else{
			page = majorTheoryDao.getPagedList(majorTheoryQueryDto, pageIndex, pageSize);
		}

		List<MajorTheoryDto> majorTheoryDtoList = new ArrayList<MajorTheoryDto>();
		List<MajorTheory> majorTheoryList = page.getList();

		for (int i = 0; i < majorTheoryList.size(); i++) {
			MajorTheory majorTheory = majorTheoryList.get(i);
			MajorTheoryDto majorTheoryDto = new MajorTheoryDto();
			if (majorTheory != null) {
				BeanUtils.copyProperties(majorTheory, majorTheoryDto);
			}

			// The index counts within this page only, so the first row of every page is 1 (on page
			// two of 20 rows it is still 1, not 21).
			majorTheoryDto.setIndex(i + 1);
			majorTheoryDto.setGrade(majorTheory.getGradeMajor().getGrade());
			majorTheoryDto.setDepartmentId(majorTheory.getGradeMajor().getMajor().getDepartment()
					.getDepartmentId());
			majorTheoryDto.setDepartmentName(majorTheory.getGradeMajor().getMajor().getDepartment()
					.getDepartmentName());
			majorTheoryDto.setMajorNo(majorTheory.getGradeMajor().getMajor().getMajorNo());
			majorTheoryDto.setMajorName(majorTheory.getGradeMajor().getMajor().getMajorName());
			// majorNoName is filled with the major name alone, not with the number.
			majorTheoryDto.setMajorNoName(majorTheoryDto.getMajorName());
			majorTheoryDto.setCourseNo(majorTheory.getCourse().getCourseNo());
			majorTheoryDto.setName(majorTheory.getCourse().getName());
			majorTheoryDto.setEngLishName(majorTheory.getCourse().getEngLishName());

			majorTheoryDto.setKkDepartmentName(majorTheory.getCourse().getDepartment().getDepartmentName());
			majorTheoryDto.setBigCourseCode(majorTheory.getCourse().getBigCourseCode());
			majorTheoryDto.setCredit(majorTheory.getCourse().getCredit());
			majorTheoryDto.setTacheTypeCode(majorTheory.getCourse().getTacheTypeCode());
			// relatedNum is the number of start-class plans linked to the entry.
			majorTheoryDto.setRelatedNum(majorTheory.getStartClassPlans().size());
			majorTheoryDto.setTrainingLevelCode(majorTheory.getGradeMajor().getMajor().getTrainingLevelCode());
			majorTheoryDto.setEducationSys(majorTheory.getGradeMajor().getMajor().getEducationSys());
			majorTheoryDto.setClassType(majorTheory.getCourseOrTache());
			majorTheoryDto.setMajorId(majorTheory.getGradeMajor().getMajor().getMajorId());

			majorTheoryDtoList.add(majorTheoryDto);
		}

		// Runs once over the finished list, after all DTOs are built, so it sees every copied
		// field.
		dictionaryCache.setCache(majorTheoryDtoList, MajorTheoryDto.class);

		// The total row count comes from the DAO page, so paging totals describe the whole result
		// and not just the rows mapped here.
		Page<MajorTheoryDto> pageModel = new Page<MajorTheoryDto>(pageSize, pageIndex, page.getTotalRows());
		pageModel.setList(majorTheoryDtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());

		return pageModel;
	}

	/**
	 * Reads every matching row by asking getPagedList for page 0 with Integer.MAX_VALUE rows, then
	 * adds a per-semester credit array to each row that has start semesters.
	 */
	@Override
	@Transactional
	public List<MajorTheoryDto> getList(MajorTheoryQueryDto majorTheoryQueryDto) {
		// 查询全部理论课程集合
		Page<MajorTheoryDto> pageModel = this.getPagedList(majorTheoryQueryDto, 0, Integer.MAX_VALUE);
		List<MajorTheoryDto> list = pageModel.getList();
		if (list != null && list.size() > 0) {

			for (int i = 0; i < list.size(); i++) {

				MajorTheoryDto majorTheoryDto = list.get(i);
				if(StringUtils.isNoneBlank(majorTheoryDto.getStartclassSemester())){
					// There are 15 slots so that slots 1 to 14 match semester numbers directly;
					// slot 0 and every semester not listed stay null.
					Double [] creditForStartClass=new Double[15];//最高学期为十四，根据开课学期，设置开课学期对应的学分
					// Commas wrap both ends so each number is matched whole: for "1,3,11" the text
					// becomes ",1,3,11,", and ",1," does not match inside ",11,". Slots 1, 3 and
					// 11 get the credit, and slot 2 stays null.
					String startclassSemester=","+majorTheoryDto.getStartclassSemester()+",";
					for(int j=1;j<=14;j++){
						if(startclassSemester.contains(","+j+",")){
							creditForStartClass[j]=majorTheoryDto.getCredit();
						}
					}
					list.get(i).setCreditForStartClass(creditForStartClass);
				}
				
			}

			return list;
		}
		// An empty list, or a null one from the page, is returned as it came.
		return list;
	}

	/**
	 * Replaces the entries of one kind (courseOrTache) for the grade major found from grade and
	 * majorId. Unreferenced existing rows are deleted; referenced rows are kept and, when the
	 * input contains them, updated. Every other input row is inserted as new. Referenced rows that
	 * are missing from the input stay as they were.
	 */
	@Override
	@Transactional
	public void add(Integer courseOrTache, Integer grade, String majorId, List<MajorTheoryDto> majorTheoryDtoList) {

		GradeMajorDto queryDto = new GradeMajorDto();
		queryDto.setGrade(grade);
		queryDto.setMajorId(majorId);

		List<GradeMajorDto> gradeMajorList = gradeMajorBusiness.getList(queryDto);
		// Exactly one grade major must match; no match or more than one ends in the
		// BusinessException below.
		if (gradeMajorList != null && gradeMajorList.size() == 1) {
			String gradeMajorId = gradeMajorList.get(0).getGradeMajorId();

			// 先删除已存在的专业理论课程
			MajorTheoryQueryDto majorTheoryQueryDto = new MajorTheoryQueryDto();
			majorTheoryQueryDto.setCourseOrTache(courseOrTache);
			majorTheoryQueryDto.setGradeMajorId(gradeMajorId);

			List<MajorTheory> majorTheoryList = majorTheoryDao.getListByParameters(majorTheoryQueryDto);

			List<MajorTheory> deleteList = new ArrayList<MajorTheory>();
			List<String> cannotDeleteMajorTheoryIdList = new ArrayList<String>();
			if (majorTheoryList != null && majorTheoryList.size() > 0) {
				for (MajorTheory majorTheory : majorTheoryList) {
					// A row that another record references cannot be deleted, so its id is kept to
					// route the matching input row to an update.
					boolean isExist = QuoteExistUtils.isExist(majorTheory, MajorTheory.class);
					if (isExist) {
						cannotDeleteMajorTheoryIdList.add(majorTheory.getMajorTheoryId());
					} else {
						deleteList.add(majorTheory);
					}
				}
			}

			// 删除允许删除的理论课程
			majorTheoryDao.delete(deleteList);

			for (MajorTheoryDto majorTheoryDto : majorTheoryDtoList) {
				// Input rows are matched by majorTheoryId. A row without an id, or one whose id
				// belonged to a row that was just deleted, goes to the insert branch and gets a
				// fresh id.
				if (cannotDeleteMajorTheoryIdList.contains(majorTheoryDto.getMajorTheoryId())) {
					// 如果被其他数据引用不允许删除更新属性
					MajorTheory majorTheory = majorTheoryDao.getItem(majorTheoryDto.getMajorTheoryId());
					// Spring's copyProperties also copies null values, so empty fields in the DTO
					// overwrite stored ones. gradeMajorId and courseOrTache are then set from the
					// method arguments, which overrides whatever the DTO carried.
					BeanUtils.copyProperties(majorTheoryDto, majorTheory);
					majorTheory.setGradeMajorId(gradeMajorId);

					// Audit user ids come from the current session's user info, so this path needs
					// a logged-in session.
					UserSession userSession = UserSessionContext.getUserSession();
					UserInfo userInfo = userSession.getUserInfo();
					majorTheory.setUpdateUserId(userInfo.getUserId());
					majorTheory.setUpdateTime(new Date());
					majorTheory.setCourseOrTache(courseOrTache);

					majorTheoryDao.update(majorTheory);
				} else {
					// 插入未被引用理论课程
					MajorTheory majorTheory = new MajorTheory();
					BeanUtils.copyProperties(majorTheoryDto, majorTheory);
					// A new uuid replaces any id copied over from the DTO.
					majorTheory.setMajorTheoryId(IdGenerator.uuid());
					majorTheory.setGradeMajorId(gradeMajorId);

					UserSession userSession = UserSessionContext.getUserSession();
					UserInfo userInfo = userSession.getUserInfo();
					majorTheory.setCreateUserId(userInfo.getUserId());
					majorTheory.setCreateTime(new Date());
					majorTheory.setUpdateUserId(userInfo.getUserId());
					majorTheory.setUpdateTime(new Date());
					majorTheory.setCourseOrTache(courseOrTache);

					majorTheoryDao.add(majorTheory);
				}
			}
		} else {
			throw new BusinessException("获取年级专业数据出错");
		}
	}

	/**
	 * Loads each id and quietly skips ids that are not found. If any found row is referenced, the
	 * exception is thrown before the delete call, so nothing in the batch is deleted. Null or
	 * empty input does nothing.
	 */
	@Override
	@Transactional
	public void delete(String[] ids) {
		if (ids != null && ids.length > 0) {
			List<MajorTheory> list = new ArrayList<MajorTheory>();
			for (final String id : ids) {
				MajorTheory majorTheory = majorTheoryDao.getItem(id);
				if (majorTheory != null) {
					boolean isExist = QuoteExistUtils.isExist(majorTheory, MajorTheory.class);
					if (isExist) {
						throw new BusinessException("已经被引用不能删除");
					}

					list.add(majorTheory);
				}
			}

			majorTheoryDao.delete(list);
		}
	}

	@Override
	@Transactional
	public void update(MajorTheoryDto majorTheoryDto) {
		MajorTheory majorTheory = majorTheoryDao.getItem(majorTheoryDto.getMajorTheoryId());
        // Copying that ignores nulls keeps stored values where the DTO field is null.
        BeanCopyUtil.copyPropertiesIgnoreNull(majorTheoryDto, majorTheory);
		// The four period fields are then set directly, so a null period in the DTO does clear the
		// stored value, unlike the other fields.
		majorTheory.setTheoryPeriod(majorTheoryDto.getTheoryPeriod());
		majorTheory.setPracticePeriod(majorTheoryDto.getPracticePeriod());
		majorTheory.setExperiPeriod(majorTheoryDto.getExperiPeriod());
		majorTheory.setOtherPeriod(majorTheoryDto.getOtherPeriod());
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		majorTheory.setUpdateUserId(userInfo.getUserId());
		majorTheory.setUpdateTime(new Date());

		majorTheoryDao.update(majorTheory);
	}

	/**
	 * Returns an empty DTO rather than null when no row has the id. Unlike the paged list, it also
	 * fills kkDepartmentId.
	 */
	@Override
	@Transactional
	public MajorTheoryDto getItem(String majorTheoryId) {
		MajorTheory model = majorTheoryDao.getItem(majorTheoryId);

		MajorTheoryDto majorTheoryDto = new MajorTheoryDto();
		if (model != null) {
			BeanUtils.copyProperties(model, majorTheoryDto);

			majorTheoryDto.setGrade(model.getGradeMajor().getGrade());
			majorTheoryDto.setDepartmentId(model.getGradeMajor().getMajor().getDepartment()
					.getDepartmentId());
			majorTheoryDto.setDepartmentName(model.getGradeMajor().getMajor().getDepartment()
					.getDepartmentName());
			majorTheoryDto.setMajorId(model.getGradeMajor().getMajor().getMajorId());
			majorTheoryDto.setMajorNo(model.getGradeMajor().getMajor().getMajorNo());
			majorTheoryDto.setMajorName(model.getGradeMajor().getMajor().getMajorName());
			majorTheoryDto.setCourseNo(model.getCourse().getCourseNo());
			majorTheoryDto.setName(model.getCourse().getName());
			majorTheoryDto.setEngLishName(model.getCourse().getEngLishName());
			majorTheoryDto.setKkDepartmentId(model.getCourse().getDepartment().getDepartmentId());
			majorTheoryDto.setKkDepartmentName(model.getCourse().getDepartment().getDepartmentName());
			majorTheoryDto.setBigCourseCode(model.getCourse().getBigCourseCode());
			majorTheoryDto.setCredit(model.getCourse().getCredit());
			majorTheoryDto.setTacheTypeCode(model.getCourse().getTacheTypeCode());
		}

		return majorTheoryDto;
	}

	@Override
	@Transactional
	public FileExportDto export(MajorTheoryQueryDto majorTheoryQueryDto) throws FileNotFoundException,
			IOException, IllegalArgumentException, IllegalAccessException {
		// The template is found on the classpath and turned into a file path.
		// ResourceUtils.getFile throws FileNotFoundException when the resource URL does not point
		// into the file system.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();

		FileExportDto fileExportDto = new FileExportDto();
		// The export is the first page only, capped at Constant.EXPORT_MAX_SIZE rows, and uses the
		// same query rules as the screen list.
		Page<MajorTheoryDto> page = this.getPagedList(majorTheoryQueryDto, 0, Constant.EXPORT_MAX_SIZE);

		List<MajorTheoryDto> list = page.getList();
		ExportExcel<MajorTheoryDto> exportExcel = new ExportExcel<MajorTheoryDto>(path);
		exportExcel.createSheet("专业理论课程信息", 0, list, MajorTheoryDto.class);

		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		// The file name gets a formatted date stamp from DateUtils.
		fileExportDto.setFileName("专业理论课程信息_" + DateUtils.formatSimpleData() + ".xlsx");

		return fileExportDto;
	}

	/**
	 * Same flow as export, but each row is copied by property name into a MajorTacheDto, so only
	 * properties whose names match both classes reach the sheet.
	 */
	@Override
	@Transactional
	public FileExportDto exportTache(MajorTheoryQueryDto majorTheoryQueryDto) throws FileNotFoundException,
			IOException, IllegalArgumentException, IllegalAccessException {
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTacheTemplatePath)).getAbsolutePath();

		FileExportDto fileExportDto = new FileExportDto();
		Page<MajorTheoryDto> page = this.getPagedList(majorTheoryQueryDto, 0, Constant.EXPORT_MAX_SIZE);
		List<MajorTheoryDto> majorTheorylist = page.getList();
		List<MajorTacheDto> majorTacheList = new ArrayList<>();
		if(majorTheorylist !=null && majorTheorylist.size()>0){
			for(MajorTheoryDto majorTheory:majorTheorylist)
			{
				MajorTacheDto majorTache = new MajorTacheDto();
				if(majorTheory!=null)
				{
					BeanUtils.copyProperties(majorTheory, majorTache);
				}
				majorTacheList.add(majorTache);
			}
		}
		
		ExportExcel<MajorTacheDto> exportExcel = new ExportExcel<MajorTacheDto>(path);
		exportExcel.createSheet("专业实践环节信息", 0, majorTacheList, MajorTacheDto.class);

		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("专业实践环节信息_" + DateUtils.formatSimpleData() + ".xlsx");

		return fileExportDto;
	}

	/**
	 * Same flow as export with the course-and-tache template, adding a category label and a
	 * combined type/attribute column to each row.
	 */
	@Override
	@Transactional
	public FileExportDto exportCourseAndTache(MajorTheoryQueryDto majorTheoryQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportCourseAndTacheTemplatePath)).getAbsolutePath();

		FileExportDto fileExportDto = new FileExportDto();
		Page<MajorTheoryDto> page = this.getPagedList(majorTheoryQueryDto, 0, Constant.EXPORT_MAX_SIZE);
		List<MajorTheoryDto> majorTheorylist = page.getList();
		
		List<MajorCourseTacheExportDto> majorCourseTacheExportDtoList = new ArrayList<>();
		
		if(majorTheorylist != null &&  majorTheorylist.size() > 0){
			for (MajorTheoryDto majorTheory : majorTheorylist) {
				MajorCourseTacheExportDto majorCourseTacheExportDto = new MajorCourseTacheExportDto();
				if(majorTheory != null){
					BeanUtils.copyProperties(majorTheory, majorCourseTacheExportDto);
				}
				
				// 课程类别：理论课程或实践环节
				majorCourseTacheExportDto.setCourseOrTacheName(majorCourseTacheExportDto.getCourseOrTache() == CourseOrTache.Course.getValue() ? "理论课程" : "实践环节");
				// 课程类型
				String type = majorCourseTacheExportDto.getCourseTypeName() == null ?  majorCourseTacheExportDto.getTacheTypeName() : majorCourseTacheExportDto.getCourseTypeName();
				// 课程属性
				String attribute = majorCourseTacheExportDto.getCourseAttributeName() == null ? "" : majorCourseTacheExportDto.getCourseAttributeName();
				// A missing attribute becomes "", which leaves the type alone. Type "A" with
				// attribute "B" gives "A/B", and type "A" with no attribute gives "A".
				String courseTypeAndAttribute = attribute.isEmpty() ? type : type + "/" + attribute ;

				majorCourseTacheExportDto.setCourseTypeNameAndAttributeName(courseTypeAndAttribute);
				majorCourseTacheExportDtoList.add(majorCourseTacheExportDto);
			}
		}
		
		ExportExcel<MajorCourseTacheExportDto> exportExcel = new ExportExcel<MajorCourseTacheExportDto>(path);
		exportExcel.createSheet("培养方案信息", 0, majorCourseTacheExportDtoList, MajorCourseTacheExportDto.class);

		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("培养方案信息_" + DateUtils.formatSimpleData() + ".xlsx");
		
		
		return fileExportDto;
	}

	@Override
	public List<SelectDto> getDepartmentListByClass(DepartmentQueryDto departmentQueryDto) {

		// The department list comes from departmentBusiness; the boolean argument is passed
		// through as given.
		List<SelectDto> list = departmentBusiness.getDeptListByClass(departmentQueryDto,true);

		// System accounts and education administration see the list unfiltered; every other user
		// is limited to the current-time departments.
		if (DataAuthorityUtils.isSystemAccount() || DataAuthorityUtils.isEducationAdministration()) { // 不过滤
		} else {
			List<String> currentTimeDepartmentIdList = setTimeBusiness.getCurrentTimeDepartmentIdList();
			// When the current-time id list is null or empty, no filtering happens and the full
			// list is returned.
			if (list != null && list.size() > 0 && currentTimeDepartmentIdList != null && currentTimeDepartmentIdList.size() > 0) {

				int len = list.size();
				// The loop runs backwards so that remove(i) only shifts items that have already
				// been checked.
				for (int i = len - 1; i >= 0; i--) {
					// Each SelectDto value is compared as a department id.
					if (!currentTimeDepartmentIdList.contains(list.get(i).getValue())) {
						list.remove(i);
					}
				}
				return list;

			}
		}

		return list;
	}

	@Override
	@Transactional
	public List<MajorDto> getMajorList(MajorQueryDto majorQueryDto) {
		// Loads every major matching the query, then applies the same account-based department
		// filter used for the department pick list.
		List<Major> majorList = majorDao.getAllList(majorQueryDto);

		if (DataAuthorityUtils.isSystemAccount() || DataAuthorityUtils.isEducationAdministration()) { // 不过滤
		} else {
			List<String> currentTimeDepartmentIdList = setTimeBusiness.getCurrentTimeDepartmentIdList();
			if (majorList != null && majorList.size() > 0 && currentTimeDepartmentIdList != null && currentTimeDepartmentIdList.size() > 0) {

				int len = majorList.size();
				for (int i = len - 1; i >= 0; i--) {
					// Majors are kept by their departmentId, unlike the department list, which
					// compares SelectDto values.
					if (!currentTimeDepartmentIdList.contains(majorList.get(i).getDepartmentId())) {
						majorList.remove(i);
					}
				}

			}
		}

		List<MajorDto> list = new ArrayList<MajorDto>();
		if (majorList != null && majorList.size() > 0) {
			for (final Major obj : majorList) {
				// Each major becomes a name/value pair: the name is the major's name and the value
				// is its id.
				MajorDto gradeMajorDto = new MajorDto();
				gradeMajorDto.setName(obj.getMajorName());
				gradeMajorDto.setValue(obj.getMajorId());

				list.add(gradeMajorDto);
			}

			return list;
		}
		return list;
	}

	/**
	 * Builds one DTO per student course row, then expands each row into one DTO per listed start
	 * semester, filters them by the query's academic year and semester code, and sorts the result.
	 */
	@Override
	public List<MajorTheoryDto> getMajorTheoryList(MajorTheoryQueryDto majorTheoryQueryDto) {

		List<StuMajorTheory> list = stuMajorTheoryDao.getList(majorTheoryQueryDto);
		List<MajorTheoryDto> dt = new ArrayList<>();

		for (StuMajorTheory stuMajorTheory : list) {

			MajorTheoryDto dot = new MajorTheoryDto();
			BeanUtils.copyProperties(stuMajorTheory, dot);
			// The semester is copied by hand, since the two classes spell the property differently
			// and copyProperties would skip it.
			dot.setStartclassSemester(stuMajorTheory.getStartClassSemester());
			dt.add(dot);

		}

		List<MajorTheoryDto> majorList = new ArrayList<>();

		for (MajorTheoryDto dto : dt) {

			// Unboxing grade throws if a row has no grade.
			int grade = dto.getGrade();

			String startClassSemester = dto.getStartclassSemester();

			if (StringUtils.isBlank(startClassSemester)) {
				continue;
			}

			// Each comma-separated part must be a plain integer; Integer.parseInt throws on spaces
			// or text.
			String[] semsterName = startClassSemester.split(",");

			for (int i = 0; i < semsterName.length; i++) {

				MajorTheoryDto entity = new MajorTheoryDto();

				int semesterCode = Integer.parseInt(semsterName[i]);

				// Even semesters are the second term and odd ones the first. For grade 2020,
				// semester 3 gives term "1" and year (3-1)/2+2020=2021, and semester 4 gives term
				// "2" and year (4-2)/2+2020=2021.
				if (semesterCode % 2 == 0) {

					dto.setSemesterCode("2");

					dto.setAcademicYear((semesterCode - 2) / 2 + grade);

				} else {

					dto.setSemesterCode("1");

					dto.setAcademicYear((semesterCode - 1) / 2 + grade);
				}
				// dto is changed on every pass, so its current state is copied into a new entity
				// each time; adding dto itself would leave every entry the same.
				BeanUtils.copyProperties(dto, entity);
				majorList.add(entity);
			}
		}

		List<MajorTheoryDto> majorList1 = new ArrayList<>();

		// With neither filter set every row passes. With both set, a row must match both; with
		// only one set, only that one is checked.
		if (majorTheoryQueryDto.getAcademicYear() == null && StringUtils.isBlank(majorTheoryQueryDto.getSemesterCode())) {
			majorList1 = majorList;
		} else {
			for (MajorTheoryDto majorTheoryDto : majorList) {

				if (majorTheoryQueryDto.getAcademicYear() != null && StringUtils.isNoneBlank(majorTheoryQueryDto.getSemesterCode())) {

					if (majorTheoryDto.getAcademicYear().intValue() == majorTheoryQueryDto.getAcademicYear().intValue()
							&& majorTheoryDto.getSemesterCode().equals(majorTheoryQueryDto.getSemesterCode())) {
						majorList1.add(majorTheoryDto);
					}
				} else if (majorTheoryQueryDto.getAcademicYear() != null && StringUtils.isBlank(majorTheoryQueryDto.getSemesterCode())) {
					if (majorTheoryDto.getAcademicYear().intValue() == majorTheoryQueryDto.getAcademicYear().intValue()) {
						majorList1.add(majorTheoryDto);
					}
				} else if (majorTheoryQueryDto.getAcademicYear() == null && StringUtils.isNoneBlank(majorTheoryQueryDto.getSemesterCode())) {
					if (majorTheoryDto.getSemesterCode().equals(majorTheoryQueryDto.getSemesterCode())) {
						majorList1.add(majorTheoryDto);
					}
				}
			}
		}

		// The cache runs on the filtered list only, before sorting.
		dictionaryCache.setCache(majorList1, MajorTheoryDto.class);

    // The sort is ascending by academic year, then semester code, then course number.
    String[] sortNameArr = { "academicYear", "semesterCode", "courseNo" };
		boolean[] isAscArr = { true, true, true };
		ListUtil.sort(majorList1, sortNameArr, isAscArr);

		return majorList1;
	}

	/**
	 * Copies every MajorTheoryResult row into a MajorTheoryDto by property name and runs the
	 * dictionary cache over the list, with no further filtering or sorting.
	 */
	@Override
	public List<MajorTheoryDto> getAllList(MajorTheoryQueryDto majorTheoryQueryDto) {

		List<MajorTheoryResult> list = majorTheoryResultDao.getList(majorTheoryQueryDto);

		List<MajorTheoryDto> mlist = new ArrayList<>();
		for (MajorTheoryResult majorTheoryResult : list) {
			MajorTheoryDto dto = new MajorTheoryDto();
			BeanUtils.copyProperties(majorTheoryResult, dto);
			mlist.add(dto);
		}

		dictionaryCache.setCache(mlist, MajorTheoryDto.class);

		return mlist;
	}

}
