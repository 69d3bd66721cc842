package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.BatchQueryConfigSVO;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

/**高级查询条件定制服务远程接口定义
 * 
 *
 */
public interface AdvQueryCfgSVR extends EJBObject {
	
	/**初始化高级查询,查询已经配置的字段,及其字段可取值的列表
	 * @return Map advQueryCfg={QueryCofingVO[]},exchAreaTree={ParamVO[]},commSpecTree=ParamVO,subCommSpecTree=ParamVO,chgServTyeTree=ParamVO,
	 * @throws SysException,AppException
	 * @throws RemoteException
	 */
	@SuppressWarnings("unchecked")
	public HashMap initAdvQuery(AdvQueryMVO advQueryMVO) throws SysException, AppException, RemoteException;
	
	/**保存高级查询条件配置
	 * @param svo
	 * @throws SysException,AppException
	 * @throws RemoteException
	 */
	public void saveAdvQueryConfig(BatchQueryConfigSVO svo) throws SysException, AppException, RemoteException;
	
	/**获取交换区域
	 * @param advQueryMVO
	 * @return：List<ParamVO>
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	@SuppressWarnings("unchecked")
	public List getExch(AdvQueryMVO advQueryMVO) throws SysException, AppException, RemoteException;
	
	/**获取通信制式树
	 * @param advQueryMVO
	 * @return
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	public String getCommSpec(AdvQueryMVO advQueryMVO) throws SysException, AppException, RemoteException;
	
	/**获取子通信制式
	 * @param advQueryMVO
	 * @return
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	public String getSubCommSpec(AdvQueryMVO advQueryMVO) throws SysException, AppException, RemoteException;
	
	/**获取发起方
	 * @param advQueryMVO
	 * @return
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	@SuppressWarnings("unchecked")
	public List getChgServSpec(AdvQueryMVO advQueryMVO) throws SysException, AppException, RemoteException;
}
