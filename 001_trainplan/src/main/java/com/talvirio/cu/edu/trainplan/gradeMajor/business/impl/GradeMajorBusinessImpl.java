/*
 * Implements the grade-major service on top of the grade-major DAO. Stored GradeMajor entities are
 * turned into DTOs that carry their major's department, number, name, schooling length and
 * training level, and each list is then passed to the dictionary cache's setCache. Every inserted
 * row gets a fresh UUID, the current time as create and update time, and the session user as
 * creator and updater. copy and getNumber share the same source/target matching, so the count
 * equals the rows copy would insert. exportFile reuses getPagedList, and the class-level
 * Transactional annotation wraps each public call in a transaction.
 */
package com.talvirio.cu.edu.trainplan.gradeMajor.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.coursePlan.dao.IGeneralCoursePlanDao;
import com.talvirio.cu.edu.trainplan.gradeMajor.business.IGradeMajorBusiness;
import com.talvirio.cu.edu.trainplan.gradeMajor.dao.IGradeMajorDao;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorDto;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorQueryDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.po.cu.edu.trainplan.GradeMajor;
import com.talvirio.po.udf.Major;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.major.business.IMajorBusiness;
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

@Service
@Transactional
public class GradeMajorBusinessImpl implements IGradeMajorBusiness {

	@Resource
	private IGradeMajorDao gradeMajorDao;

	@Resource
	private IMajorDao majorDao;
	
	
	@Resource
	private DictionaryCache dictionaryCache;
	
	@Resource
	private IDepartmentBusiness departmentBusiness;

	@Resource
	private IGeneralCoursePlanDao generateCoursePlanDao;
	
	@Resource
	private IMajorBusiness majorBusiness;
	
	/**
	 * Classpath-relative location of the Excel template, read from the config key and turned into
	 * a file path in exportFile.
	 */
	@Value("#{config['template.trainplan.grademajor.export']}")
	private String exportTemplatePath;
	/**
	 * 分页查询年级专业
	 */
	@Override
	public Page<GradeMajorDto> getPagedList(GradeMajorQueryDto queryMajorDto,
			int pageIndex, int pageSize) {
		Page<GradeMajor> page=gradeMajorDao.getPagedList(queryMajorDto, pageIndex, pageSize);
		List<GradeMajorDto> gradeDtoList=new ArrayList<GradeMajorDto>();
		List<GradeMajor> pageList=page.getList();
		// Row numbers start at pageIndex*pageSize+1, so pageIndex is zero-based: page index 2 with
		// size 10 numbers rows 21 to 30.
		Integer pageNum=pageIndex*pageSize+1;
		for (GradeMajor gradeMajor : pageList) {
			GradeMajorDto gradeMajorDto=new GradeMajorDto();
			BeanUtils.copyProperties(gradeMajor, gradeMajorDto);
			
			gradeMajorDto.setDepartmentName(gradeMajor.getMajor().getDepartment().getDepartmentName());
			gradeMajorDto.setMajorNo(gradeMajor.getMajor().getMajorNo());
			gradeMajorDto.setMajorName(gradeMajor.getMajor().getMajorName());
			gradeMajorDto.setEducationSys(gradeMajor.getMajor().getEducationSys()+"");
			gradeMajorDto.setSeansonCode(gradeMajor.getEnrollSeasonCode()+"");
			gradeMajorDto.setTrainLevelCode(gradeMajor.getMajor().getTrainingLevelCode());
			// The id is overwritten with the running row number, so here it is a display sequence
			// and not a record key.
			gradeMajorDto.setId(pageNum);
			// Usage count is the number of major-theory entries plus start-class plans, with a
			// null collection counted as zero; 2 theories and 1 plan give 3. validateDelete uses
			// the same sum to block cancelling.
			gradeMajorDto.setRedNum((gradeMajor.getMajorTheorys()!=null?gradeMajor.getMajorTheorys().size():0)+(gradeMajor.getStartClassPlans()!=null?gradeMajor.getStartClassPlans().size():0));
			
			pageNum=pageNum+1;
			gradeDtoList.add(gradeMajorDto);
		}
		// Called once, after all rows are built, so the cache works over the whole page list.
		dictionaryCache.setCache(gradeDtoList,GradeMajorDto.class);
		// The result is rebuilt with the DAO's total row count, so paging reflects the whole match
		// and not just this page's size.
		Page<GradeMajorDto> pageModel=new Page<>(pageSize, pageIndex,page.getTotalRows());
		pageModel.setList(gradeDtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		return pageModel;
	}

	/**
	 * 为指定年级和招生季节添加专业
	 * @param majorIds 专业Id
	 * @param grade 年级
	 * @param enrollSeasonCode 招生季节
	 */
	@Override
	public void add(String[] majorIds, Integer grade,String enrollSeasonCode) {
		// Validation runs before the loop, so a missing grade or season inserts nothing.
		validation(grade,enrollSeasonCode);
		
		
		// The session is read once; every row in this call gets the same user as creator and
		// updater.
		UserSession userSession= UserSessionContext.getUserSession();
		// Neither duplicate ids in the array nor majors already linked to this grade and season
		// are checked; each id inserts a new row.
		for (String majorId : majorIds) {
			GradeMajor gradeMajor=new GradeMajor();
			gradeMajor.setCreateTime(new Date());
			gradeMajor.setUpdateTime(new Date());
			gradeMajor.setCreateUserId(userSession.getUserInfo().getUserId());
			gradeMajor.setUpdateUserId(userSession.getUserInfo().getUserId());
			gradeMajor.setEnrollSeasonCode(enrollSeasonCode);
			
			gradeMajor.setGrade(grade);
			gradeMajor.setMajorId(majorId);
			
			gradeMajor.setGradeMajorId(IdGenerator.uuid());
			gradeMajorDao.add(gradeMajor);
		}
	}

	@Override
	public void cancel(String[] gradeMajors) {
		// All ids are checked before the DAO cancel, so if any one is in use none are cancelled.
		validateDelete(gradeMajors);
		gradeMajorDao.cancel(gradeMajors);
	}
	
	
	/**
	 * Looks up each id and stops at the first whose theory-plus-plan count is at least 1, then
	 * throws; ids with no matching record are skipped.
	 */
	private void validateDelete(String[] ids) {
		boolean flag=false;
		//输入的年级专业id
		for (String id : ids) {
			GradeMajorDto grademajorDto=new GradeMajorDto();
			grademajorDto.setGradeMajorId(id);
			List<GradeMajor> mlist=gradeMajorDao.getList(grademajorDto);
			if(mlist!=null && mlist.size()>0){
				GradeMajor grade=mlist.get(0);
				Integer redNum=grade.getMajorTheorys().size()+grade.getStartClassPlans().size();
				if(redNum>=1){
					flag=true;
					break;
				}else{
					flag=false;
				}
			}
		}
		if(flag){
			throw new BusinessException("年级专业已经用到不能取消");
		}
	}

	
	/**
	 * 复制功能
	 * @param grademajorDto
	 */
	@Override
	public void copy(GradeMajorDto grademajorDto) {
		// Source rows are filtered by source grade and department, target rows by goal grade only.
		UserSession userSession= UserSessionContext.getUserSession();
		GradeMajorDto sourceDto=new GradeMajorDto();
		sourceDto.setSourceGrade(grademajorDto.getSourceGrade());
		sourceDto.setDepartmentId(grademajorDto.getDepartmentId());
		List<GradeMajor> sourceGradList= gradeMajorDao.getcopyList(sourceDto);
		
		GradeMajorDto goalDto=new GradeMajorDto();
		goalDto.setGoalGrade(grademajorDto.getGoalGrade());
		List<GradeMajor> goalList= gradeMajorDao.getcopyList(goalDto);
		boolean flag=true;
		// A source row is copied when no target row has the same majorId; the season is not
		// compared. With goal majors {A, B} and source majors {A, C}, only C is inserted.
		for (GradeMajor source : sourceGradList) {
			
			// With no target rows, every source row is copied.
			if(goalList!=null && goalList.size()>0){
				//判断目标年级是否存在此专业
				for (GradeMajor goal : goalList) {
					// A source with a blank majorId never matches, so it is always copied.
					if(StringUtils.isNotBlank(source.getMajorId()) && source.getMajorId().equals(goal.getMajorId())){
						flag=false;
						break;
					}else{
						// Once a match breaks the loop, flag stays false; otherwise the last
						// comparison leaves it true.
						flag =true;
					}
				}
				//单个  不存在 
				if(flag){
					GradeMajor sou=new GradeMajor();
					sou.setCreateTime(new Date());
					sou.setUpdateTime(new Date());
					sou.setCreateUserId(userSession.getUserInfo().getUserId());
					sou.setUpdateUserId(userSession.getUserInfo().getUserId());
					
					sou.setGradeMajorId(IdGenerator.uuid());
					sou.setGrade(grademajorDto.getGoalGrade());
					sou.setMajorId(source.getMajorId());
					sou.setEnrollSeasonCode(source.getEnrollSeasonCode());
					// New rows are not added to goalList, so a major appearing twice among the
					// sources is inserted twice.
					gradeMajorDao.add(sou);
				}
			}else{
				GradeMajor sou=new GradeMajor();
				sou.setCreateTime(new Date());
				sou.setUpdateTime(new Date());
				sou.setCreateUserId(userSession.getUserInfo().getUserId());
				sou.setUpdateUserId(userSession.getUserInfo().getUserId());
				sou.setGradeMajorId(IdGenerator.uuid());
				sou.setGrade(grademajorDto.getGoalGrade());
				sou.setMajorId(source.getMajorId());
				sou.setEnrollSeasonCode(source.getEnrollSeasonCode());
				gradeMajorDao.add(sou);
			}
		}
	}
	/**
	 * 校验前台传来的数据
	 * @param grade
	 * @param enrollseanCode
	 */
	private void validation(Integer grade,String enrollseanCode){
		// Checked first, so a null grade is reported before a missing season.
		if(grade==null){
			throw new BusinessException("名称不能为空");
		}
		// Rejects null or empty seasons; whitespace-only codes pass.
		if(StringUtils.isEmpty(enrollseanCode)){
			throw new BusinessException("招生季节不能为空");
		}
	}

	@Override
	public List<MajorDto> getList(MajorQueryDto majorQueryDto) {
		GradeMajorDto gradeMajorDto=new GradeMajorDto();
		// Gathers the ids of majors already linked to this grade and season.
		gradeMajorDto.setGrade(majorQueryDto.getGrade());
		gradeMajorDto.setEnrollSeasonCode(majorQueryDto.getEnrollSeasonCode());
		List<GradeMajor> grademajorList = gradeMajorDao.getList(gradeMajorDto);
		List<String >majorIds=new ArrayList<String >();
		for (GradeMajor gradeMajor : grademajorList) {
			majorIds.add(gradeMajor.getMajorId());
		}
		// The caller's query object is changed in place; how majorBusiness.getList filters with
		// these ids is decided there.
		majorQueryDto.setMajorIds(majorIds);
		List<MajorDto> majorDtoList=majorBusiness.getList(majorQueryDto);
		return majorDtoList;
	}

	@Override
	public List<GradeMajorDto> getList(GradeMajorDto gradeMajorDto) {
		List<GradeMajorDto> list=new ArrayList<>();
		List<GradeMajor> grademajorList = gradeMajorDao.getList(gradeMajorDto);
		for (GradeMajor gramajor : grademajorList) {
			GradeMajorDto grade=new GradeMajorDto();
			// A plain property copy; unlike the paged list, no major or department fields are
			// filled.
			BeanUtils.copyProperties(gramajor, grade);
			list.add(grade);
		}
		return list;
	}

	@Override
	public List<GradeMajorDto> getGradeList() {
		GradeMajorDto gradeMajorDto=new GradeMajorDto();
		List<GradeMajorDto> list=new ArrayList<>();
		List<GradeMajor> gradeMajorList = gradeMajorDao.getGradeList(gradeMajorDto);
		for (Object obj : gradeMajorList) {
			GradeMajorDto grademajorDto=new GradeMajorDto();
			// Each element the DAO returns is cast to Integer as a grade value; anything else
			// throws ClassCastException here.
			Integer grades=(Integer)obj;
			grademajorDto.setGrade(grades);
			// Name and value are both the grade's string form, so grade 5 gives "5" for each.
			grademajorDto.setName(grades+"");
			grademajorDto.setValue(grades+"");
			list.add(grademajorDto);
		}
		return list;
	}

	@Override
	public List<MajorDto> getALLList(MajorQueryDto majorQueryDto) {
		List<Major> majorDtoList=majorDao.getAllList(majorQueryDto);
		List<MajorDto> list=new ArrayList<>();
		// Builds option entries: name is the major name, value the major id, and the department id
		// goes along with it.
		for (Major obj : majorDtoList) {
			MajorDto gradeMajorDto=new MajorDto();
			gradeMajorDto.setName(obj.getMajorName());
			gradeMajorDto.setValue(obj.getMajorId());
			gradeMajorDto.setDepartmentId(obj.getDepartmentId());
			list.add(gradeMajorDto);
		}
		return list;
	}
	
	@Override
	public int getNumber(GradeMajorDto grademajorDto) {
		GradeMajorDto sourceDto=new GradeMajorDto();
		sourceDto.setSourceGrade(grademajorDto.getSourceGrade());
		sourceDto.setDepartmentId(grademajorDto.getDepartmentId());
		List<GradeMajor> sourceGradList= gradeMajorDao.getcopyList(sourceDto);
		
		GradeMajorDto goalDto=new GradeMajorDto();
		goalDto.setGoalGrade(grademajorDto.getGoalGrade());
		List<GradeMajor> goalList= gradeMajorDao.getcopyList(goalDto);
		boolean flag=true;
		int number=0;
		for (GradeMajor source : sourceGradList) {
			if(goalList!=null && goalList.size()>0){
				//判断目标年级是否存在此专业
				for (GradeMajor goal : goalList) {
					if(StringUtils.isNotBlank(source.getMajorId()) && source.getMajorId().equals(goal.getMajorId())){
						flag=false;
						break;
					}else{
						flag =true;
					}
				}
				//单个  不存在 
				if(flag){
					number=number+1;
				}
			}else{
				number=number+1;
			}
		}
		return number;
	}
	
	
	
	@Override
	public FileExportDto exportFile(GradeMajorQueryDto queryMajorDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		// Resolves the template through the class loader to an absolute file path for ExportExcel.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto=new FileExportDto();
		// Exports only page index 0 of size EXPORT_MAX_SIZE, so matches beyond that limit are left
		// out.
		Page<GradeMajorDto> page=this.getPagedList(queryMajorDto, 0, Constant.EXPORT_MAX_SIZE);
        List<GradeMajorDto> list=page.getList();
		ExportExcel<GradeMajorDto> exportExcel=new ExportExcel<GradeMajorDto>(path);
		exportExcel.createSheet("年级设置专业", 0, list, GradeMajorDto.class);
	    fileExportDto.setWorkbook(exportExcel.getWorkbook());
	    // The file name is the fixed prefix, then DateUtils.formatSimpleData's text, then the
	    // .xlsx suffix.
	    fileExportDto.setFileName(new StringBuilder("年级设置专业_").append(DateUtils.formatSimpleData()).append(".xlsx").toString());
		return fileExportDto;
	}

	@Override
	public List<GradeMajorDto> getLeftTableList(GradeMajorQueryDto QueryDto) {
		List<GradeMajor> list=gradeMajorDao.getLeftTableList(QueryDto);
		List<GradeMajorDto> li=new ArrayList<>();
		for (GradeMajor lo : list) {
			GradeMajorDto gr=new GradeMajorDto();
			BeanUtils.copyProperties(lo, gr);
			gr.setDepartmentName(lo.getMajor().getDepartment().getDepartmentName());
			gr.setMajorNo(lo.getMajor().getMajorNo());
			gr.setMajorName(lo.getMajor().getMajorName());
			gr.setEducationSys(lo.getMajor().getEducationSys()+"");
			gr.setTrainLevelCode(lo.getMajor().getTrainingLevelCode());
			gr.setCampusName(lo.getMajor().getDepartment().getCampus().getCampusName());
			li.add(gr);
		}
		dictionaryCache.setCache(li,GradeMajorDto.class);
		return li;
	}

}
