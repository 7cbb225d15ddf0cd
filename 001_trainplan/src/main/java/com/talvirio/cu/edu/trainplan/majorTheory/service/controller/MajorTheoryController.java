/*
 * Serves the training-plan course and task (tache) screens over HTTP under /trainplan/majortheory:
 * paged and full lists, add, delete, update, single-item load, Excel exports, print data,
 * department and major lookups, and a student's own course list. Each handler binds request
 * parameters into query or data DTOs and passes them to the injected business object. List and
 * read handlers wrap the business result in a ResultResponse, and write handlers return an empty
 * one. Export handlers return nothing and hand the workbook built by the business layer to
 * FileExportResponse. Most handlers list the authority codes they accept in @AuthorityValidate.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.service.controller;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.trainplan.majorTheory.business.IMajorTheoryBusiness;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryDto;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryDtos;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryForPrintDto;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.department.dto.DepartmentQueryDto;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/trainplan/majortheory")
public class MajorTheoryController {
	/**
	 * Business object that every handler delegates to; the controller keeps no other state.
	 */
	@Resource
	private IMajorTheoryBusiness majorTheoryBusiness;
	
	/*
	 * 分页
	 */
	@RequestMapping("/getPagedList")
	@AuthorityValidate({AuthCode.TrainPlan_SetTrainPlan_MajorCourse,
						AuthCode.TrainPlan_SetTrainPlan_MajorTache,
						AuthCode.TrainPlan_SetTrainPlan_ViewTrainPlan_View})
	public ResultResponse getPagedList(MajorTheoryQueryDto majorTheoryQueryDto, int pageIndex, int pageSize){
		// pageIndex and pageSize are primitive ints, so the request must supply both, because a
		// missing value cannot be bound to an int.
		return new ResultResponse(majorTheoryBusiness.getPagedList(majorTheoryQueryDto, pageIndex, pageSize));
	}
	
	/**
	 * 班级教学计划
	 * @param majorTheoryQueryDto
	 * @return
	 */
	@RequestMapping("/getList")
	@AuthorityValidate({AuthCode.TrainPlan_SetTrainPlan_MajorCourse,
						AuthCode.TrainPlan_SetTrainPlan_MajorTache})
	public ResultResponse getList(MajorTheoryQueryDto majorTheoryQueryDto){
		return new ResultResponse(majorTheoryBusiness.getList(majorTheoryQueryDto));
	}
	
	
	/**
	 * Saves a batch of rows for one major and grade; courseOrTache, grade and majorId apply to the
	 * whole batch, and the rows arrive as one JSON string.
	 */
	@RequestMapping(value="/add", method=RequestMethod.POST)
	@AuthorityValidate({AuthCode.TrainPlan_SetTrainPlan_MajorCourse_Add,
						AuthCode.TrainPlan_SetTrainPlan_MajorTache_Add})
    public ResultResponse add(
    		Integer courseOrTache, 
    		Integer grade,
    		String majorId,
    		String majorTheoryDtoListJsonStr) {
		ResultResponse result = new ResultResponse();
		// The JSON must be an object that fastjson maps onto MajorTheoryDtos, with the rows under
		// the property read by getMajorTheoryDtoList, e.g. {"majorTheoryDtoList":[...]}.
		MajorTheoryDtos majorTheoryDtos = JSONObject.parseObject(majorTheoryDtoListJsonStr, MajorTheoryDtos.class);
		majorTheoryBusiness.add(courseOrTache,grade,majorId,majorTheoryDtos.getMajorTheoryDtoList());
		// The response carries no data; an exception thrown by the business layer propagates
		// before this line, so reaching it means the add finished.
		return result;
    }
	
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate({AuthCode.TrainPlan_SetTrainPlan_MajorCourse_Delete,
    					AuthCode.TrainPlan_SetTrainPlan_MajorTache_Delete})
    public ResultResponse delete(@RequestParam("ids[]") String[] ids) {
        ResultResponse result = new ResultResponse();
        majorTheoryBusiness.delete(ids);
        return result;
    }
    
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @AuthorityValidate({AuthCode.TrainPlan_SetTrainPlan_MajorCourse_Update,
    					AuthCode.TrainPlan_SetTrainPlan_MajorTache_Update})
    public ResultResponse update(MajorTheoryDto majorTheoryDto) {
        ResultResponse result = new ResultResponse();
        // The form fields are bound to MajorTheoryDto, and the business layer decides which record
        // to change from that DTO.
        majorTheoryBusiness.update(majorTheoryDto);
        return result;
    }
    
    @RequestMapping("/getItem")
    @AuthorityValidate({AuthCode.TrainPlan_SetTrainPlan_MajorCourse_Update,
    					AuthCode.TrainPlan_SetTrainPlan_MajorTache_Update})
    public ResultResponse getItem(String majorTheoryId) {
        ResultResponse result = new ResultResponse();
        // The record goes into the data field through setData, while the list handlers pass their
        // result to the constructor instead.
        result.setData(majorTheoryBusiness.getItem(majorTheoryId));
        return result;
    }
    
    /**
     * 导出课程
     * @param majorTheoryQueryDto
     * @throws IOException 
     * @throws IllegalAccessException 
     * @throws IllegalArgumentException 
     */
    @RequestMapping(value = "/export", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_SetTrainPlan_MajorCourse_Export)
    public void export(MajorTheoryQueryDto majorTheoryQueryDto) 
    throws IOException, IllegalArgumentException, IllegalAccessException {
        FileExportResponse export = new FileExportResponse();
        // The business layer builds both the workbook and the file name, and the controller only
        // passes them on.
        FileExportDto bean = majorTheoryBusiness.export(majorTheoryQueryDto);
        export.export(bean.getWorkbook(), bean.getFileName());
    }
    

    /**
     * 导出任务
     * @param majorTheoryQueryDto
     * @throws IOException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    @RequestMapping(value = "/exportTache", method = RequestMethod.POST)
	@AuthorityValidate( AuthCode.TrainPlan_SetTrainPlan_MajorTache_Export)
	public void exportTache(MajorTheoryQueryDto majorTheoryQueryDto)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		FileExportResponse export = new FileExportResponse();
		// Same flow as export, but with the task-specific business method and the task export
		// authority code.
		FileExportDto bean = majorTheoryBusiness.exportTache(majorTheoryQueryDto);
		export.export(bean.getWorkbook(), bean.getFileName());

	}
    
    /**
     * 课程与任务
     * @param majorTheoryQueryDto
     * @throws IOException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    @RequestMapping(value = "/exportCourseAndTache", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_SetTrainPlan_ViewTrainPlan_View)
	public void exportCourseAndTache(MajorTheoryQueryDto majorTheoryQueryDto)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		FileExportResponse export = new FileExportResponse();
		// Same flow again, built by exportCourseAndTache and guarded by the view-train-plan code
		// instead of an export code.
		FileExportDto bean = majorTheoryBusiness.exportCourseAndTache(majorTheoryQueryDto);
		export.export(bean.getWorkbook(), bean.getFileName());
	}
    
    /**
     * 获取院系下的所有班级
     * @param departmentQueryDto
     * @return
     */
    @RequestMapping(value = "/getDepartmentListByClass", method = RequestMethod.GET)
	public ResultResponse getDepartmentListByClass(DepartmentQueryDto departmentQueryDto) {
        ResultResponse result = new ResultResponse();
        // Returns the departments found by the business layer for the filters in
        // departmentQueryDto.
        result.setData(majorTheoryBusiness.getDepartmentListByClass(departmentQueryDto));
        return result;
    }
    
    
    /**
  	 * 课程打印
  	 * @param majorTheoryQueryDto
  	 * @return
  	 */
  	@RequestMapping("/getPrintList")
  	@AuthorityValidate({AuthCode.TrainPlan_SetTrainPlan_MajorCourse,
  						AuthCode.TrainPlan_SetTrainPlan_MajorTache})
  	public ResultResponse getPrintList(MajorTheoryQueryDto majorTheoryQueryDto){
  		// Reuses the same query as getList, so the printed rows match the rows shown on screen.
  		List<MajorTheoryDto> list = majorTheoryBusiness.getList(majorTheoryQueryDto);
  		MajorTheoryForPrintDto majorTheoryForPrintDto = null;
  		if(list != null && list.size() > 0){
  			majorTheoryForPrintDto = new MajorTheoryForPrintDto();
  			// The header fields grade, major name and training level are taken from the first row
  			// only, so the rows are expected to share them.
  			majorTheoryForPrintDto.setGrade(list.get(0).getGrade());
  			majorTheoryForPrintDto.setMajorName(list.get(0).getMajorName());
  			majorTheoryForPrintDto.setTrainingLevelName(list.get(0).getTrainingLevelName());
  			majorTheoryForPrintDto.setMajorTheoryDtos(list);
  		}
  		// When the list is null or empty, the response data is null rather than an empty print
  		// object.
  		return new ResultResponse(majorTheoryForPrintDto);
  	}
  	
  	/*
     * 获取专业
     */
    @RequestMapping(value = "/getMajorList", method = RequestMethod.GET)
	public ResultResponse getMajorList(MajorQueryDto majorQueryDto){
        ResultResponse result = new ResultResponse();
        // Returns the majors matching the filters in majorQueryDto.
        List<MajorDto> datapage = majorTheoryBusiness.getMajorList(majorQueryDto);
        result.setData(datapage);
        return result;
    }
    
    /*
     * 获取用户的课程，通过用户的班级和专业
     */
    @RequestMapping("/getStuMajorTheoryList")
    @AuthorityValidate({AuthCode.StudentService_TrainPlan})
    public ResultResponse getStuMajorTheoryList(MajorTheoryQueryDto majorTheoryQueryDto){
    	List<MajorTheoryDto> list = majorTheoryBusiness.getMajorTheoryList(majorTheoryQueryDto);
    	for (MajorTheoryDto dto : list) {
    		// The parentheses make the +1 an arithmetic addition before concatenation, so academic
    		// year Y becomes "Y-(Y+1)学年 " followed by the semester code name; without them the
    		// digit 1 would be appended as text.
    		String name = dto.getAcademicYear() + "-" + (dto.getAcademicYear() + 1) + "学年 " + dto.getSemesterCodeName();
    		dto.setSemesterName(name);
		}
        return new ResultResponse(list);
    }
}
